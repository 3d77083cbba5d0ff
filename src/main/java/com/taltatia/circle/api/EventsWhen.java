package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Union naming the day an event list is for: today (field id 1), tomorrow (2) or this weekend
 * (3). Every member is an empty UnitType, so only the set field carries meaning; a push extra
 * "day" holds that field id.
 */
public class EventsWhen extends TUnion<EventsWhen, EventsWhen._Fields> {
  /**
   * Java serialization goes through writeObject and readObject, so this number covers only that
   * custom form.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("EventsWhen");
  /**
   * Ids 1 to 3 here must match the _Fields constants and the cases in findByThriftId.
   */
  private static final TField TODAY_FIELD_DESC = new TField("today", TType.STRUCT, (short)1);
  private static final TField TOMORROW_FIELD_DESC = new TField("tomorrow", TType.STRUCT, (short)2);
  private static final TField THIS_WEEKEND_FIELD_DESC = new TField("thisWeekend", TType.STRUCT, (short)3);

  public EventsWhen() {
  }

  /**
   * deepCopy delegates here, so both give the same kind of copy.
   */
  public EventsWhen(EventsWhen other) {
    super(other);
  }
  public EventsWhen deepCopy() {
    return new EventsWhen(this);
  }

  /**
   * setToday rejects null, so this factory throws NullPointerException on a null value.
   */
  public static EventsWhen today(UnitType value) {
    EventsWhen x = new EventsWhen();
    x.setToday(value);
    return x;
  }

  public static EventsWhen tomorrow(UnitType value) {
    EventsWhen x = new EventsWhen();
    x.setTomorrow(value);
    return x;
  }

  public static EventsWhen thisWeekend(UnitType value) {
    EventsWhen x = new EventsWhen();
    x.setThisWeekend(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // An id that is not one of the three days gives null, so the read leaves the union unset.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case TODAY:
          UnitType today;
          today = new UnitType();
          today.read(iprot);
          return today;
        case TOMORROW:
          UnitType tomorrow;
          tomorrow = new UnitType();
          tomorrow.read(iprot);
          return tomorrow;
        case THIS_WEEKEND:
          UnitType thisWeekend;
          thisWeekend = new UnitType();
          thisWeekend.read(iprot);
          return thisWeekend;
        default:
          // findByThriftId returns only the three constants, so this is reached only if a constant
          // is added without a case here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // The setters store a UnitType for each of the three fields, which is why each cast holds.
    switch (setField_) {
      case TODAY:
        UnitType today = (UnitType)value_;
        today.write(oprot);
        return;
      case TOMORROW:
        UnitType tomorrow = (UnitType)value_;
        tomorrow.write(oprot);
        return;
      case THIS_WEEKEND:
        UnitType thisWeekend = (UnitType)value_;
        thisWeekend.write(oprot);
        return;
      default:
        // Reached only if a new _Fields constant lacks a case here.
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case TODAY:
        return TODAY_FIELD_DESC;
      case TOMORROW:
        return TOMORROW_FIELD_DESC;
      case THIS_WEEKEND:
        return THIS_WEEKEND_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Unlike findByThriftId, this throws IllegalArgumentException for any id outside 1 to 3.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public UnitType getToday() {
    if (getSetField() == _Fields.TODAY) {
      return (UnitType)getFieldValue();
    } else {
      // When the union is unset, getSetField() is null and the switch in getFieldDesc throws
      // NullPointerException before this message is built.
      throw new RuntimeException("Cannot get field 'today' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setToday(UnitType value) {
    // Rejecting null means a set field never holds a null value.
    if (value == null) throw new NullPointerException();
    // Setting a field replaces whichever field was set before, so at most one is ever set.
    setField_ = _Fields.TODAY;
    value_ = value;
  }

  public UnitType getTomorrow() {
    if (getSetField() == _Fields.TOMORROW) {
      return (UnitType)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'tomorrow' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setTomorrow(UnitType value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.TOMORROW;
    value_ = value;
  }

  public UnitType getThisWeekend() {
    if (getSetField() == _Fields.THIS_WEEKEND) {
      return (UnitType)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'thisWeekend' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setThisWeekend(UnitType value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.THIS_WEEKEND;
    value_ = value;
  }


  public boolean isSetToday() {
    return setField_ == _Fields.TODAY;
  }


  public boolean isSetTomorrow() {
    return setField_ == _Fields.TOMORROW;
  }


  public boolean isSetThisWeekend() {
    return setField_ == _Fields.THIS_WEEKEND;
  }


  @Override
  public int hashCode() {
    // Always 0, so equal unions hash alike and every instance shares one bucket.
    return 0;
  }

  /**
   * Java serialization carries the Thrift binary encoding of the union, so it can travel as an
   * intent extra.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // The binary protocol is written straight onto the object stream, and readObject must read
      // it back the same way.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // A TException from a malformed stream surfaces as IOException to the serialization caller.
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }


  /**   * Fields of the union EventsWhen.   */
  public static enum _Fields implements TFieldIdEnum {
    TODAY((short)1),
    TOMORROW((short)2),
    THIS_WEEKEND((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    // Performs a find on the given field Id. Returns null if the field does not exist.
    public static _Fields findByThriftId(int fieldId) {
      // These ids must match the constants above and the field descriptors.
      switch(fieldId) {
        case 1: // TODAY
          return TODAY;
        case 2: // TOMORROW
          return TOMORROW;
        case 3: // THIS_WEEKEND
          return THIS_WEEKEND;
        default:
          return null;
      }
    }

    // Performs a find on the given field Id. Throws an exception if the field does not exist.
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }
  }
}
