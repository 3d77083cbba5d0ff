/*
 * Holds at most one of five analytic kinds as a Thrift union: a boolean, integer, string, event or
 * item-id analytic. Each kind is a nested struct with its own wire id from 1 to 5. The TUnion base
 * keeps the chosen alternative in setField_ and its value in value_; the static factories and
 * setters fill both, and the getters and isSet checks read them back. The protected hooks here map
 * a wire id to an alternative, read or write that alternative's struct, and supply field and
 * struct descriptors. Java serialization goes through the Thrift binary encoding.
 */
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

public class Analytic extends TUnion<Analytic, Analytic._Fields> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("Analytic");
  private static final TField BOOL_ANALYTIC_FIELD_DESC = new TField("boolAnalytic", TType.STRUCT, (short)1);
  private static final TField INT_ANALYTIC_FIELD_DESC = new TField("intAnalytic", TType.STRUCT, (short)2);
  private static final TField STRING_ANALYTIC_FIELD_DESC = new TField("stringAnalytic", TType.STRUCT, (short)3);
  private static final TField EVENT_ANALYTIC_FIELD_DESC = new TField("eventAnalytic", TType.STRUCT, (short)4);
  private static final TField ITEM_ID_ANALYTIC_FIELD_DESC = new TField("itemIdAnalytic", TType.STRUCT, (short)5);

  public enum _Fields implements TFieldIdEnum {
    BOOL_ANALYTIC((short)1),
    INT_ANALYTIC((short)2),
    STRING_ANALYTIC((short)3),
    EVENT_ANALYTIC((short)4),
    ITEM_ID_ANALYTIC((short)5);

    private final short _thriftId;

    /**
     * Maps a wire id to its alternative. Any id outside 1 to 5 gives null rather than an error, so
     * standardSchemeReadValue can return null for it instead of failing.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return BOOL_ANALYTIC;
        case 2:
          return INT_ANALYTIC;
        case 3:
          return STRING_ANALYTIC;
        case 4:
          return EVENT_ANALYTIC;
        case 5:
          return ITEM_ID_ANALYTIC;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but strict: id 6, for example, throws IllegalArgumentException with the message
     * "Field 6 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  public Analytic() {
    super();
  }
  /**
   * Copying is done by the TUnion base, which carries over the chosen alternative and its value.
   */
  public Analytic(Analytic other) {
    super(other);
  }
  public Analytic deepCopy() {
    return new Analytic(this);
  }

  /**
   * Each factory builds an empty union and sets one alternative, so the result reports that
   * alternative as set and no other.
   */
  public static Analytic boolAnalytic(AnalyticBool value) {
    Analytic x = new Analytic();
    x.setBoolAnalytic(value);
    return x;
  }

  public static Analytic intAnalytic(AnalyticInt value) {
    Analytic x = new Analytic();
    x.setIntAnalytic(value);
    return x;
  }

  public static Analytic stringAnalytic(AnalyticString value) {
    Analytic x = new Analytic();
    x.setStringAnalytic(value);
    return x;
  }

  public static Analytic eventAnalytic(AnalyticEvent value) {
    Analytic x = new Analytic();
    x.setEventAnalytic(value);
    return x;
  }

  public static Analytic itemIdAnalytic(AnalyticItemId value) {
    Analytic x = new Analytic();
    x.setItemIdAnalytic(value);
    return x;
  }


  /**
   * Chooses which struct to build from the field id alone and lets that struct read its own
   * contents. For a field with id 3, an AnalyticString is created and filled. An id this union
   * does not know yields null.
   */
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case BOOL_ANALYTIC:
          AnalyticBool boolAnalytic;
          boolAnalytic = new AnalyticBool();
          boolAnalytic.read(iprot);
          return boolAnalytic;
        case INT_ANALYTIC:
          AnalyticInt intAnalytic;
          intAnalytic = new AnalyticInt();
          intAnalytic.read(iprot);
          return intAnalytic;
        case STRING_ANALYTIC:
          AnalyticString stringAnalytic;
          stringAnalytic = new AnalyticString();
          stringAnalytic.read(iprot);
          return stringAnalytic;
        case EVENT_ANALYTIC:
          AnalyticEvent eventAnalytic;
          eventAnalytic = new AnalyticEvent();
          eventAnalytic.read(iprot);
          return eventAnalytic;
        case ITEM_ID_ANALYTIC:
          AnalyticItemId itemIdAnalytic;
          itemIdAnalytic = new AnalyticItemId();
          itemIdAnalytic.read(iprot);
          return itemIdAnalytic;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  /**
   * Writes only the value of the alternative currently held, cast to that alternative's struct
   * type. The field header around it is not written here.
   */
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case BOOL_ANALYTIC:
        AnalyticBool boolAnalytic = (AnalyticBool)value_;
        boolAnalytic.write(oprot);
        return;
      case INT_ANALYTIC:
        AnalyticInt intAnalytic = (AnalyticInt)value_;
        intAnalytic.write(oprot);
        return;
      case STRING_ANALYTIC:
        AnalyticString stringAnalytic = (AnalyticString)value_;
        stringAnalytic.write(oprot);
        return;
      case EVENT_ANALYTIC:
        AnalyticEvent eventAnalytic = (AnalyticEvent)value_;
        eventAnalytic.write(oprot);
        return;
      case ITEM_ID_ANALYTIC:
        AnalyticItemId itemIdAnalytic = (AnalyticItemId)value_;
        itemIdAnalytic.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  /**
   * Supplies the wire name, type and id for an alternative. The getters also use it to name the
   * currently held alternative in their error messages.
   */
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case BOOL_ANALYTIC:
        return BOOL_ANALYTIC_FIELD_DESC;
      case INT_ANALYTIC:
        return INT_ANALYTIC_FIELD_DESC;
      case STRING_ANALYTIC:
        return STRING_ANALYTIC_FIELD_DESC;
      case EVENT_ANALYTIC:
        return EVENT_ANALYTIC_FIELD_DESC;
      case ITEM_ID_ANALYTIC:
        return ITEM_ID_ANALYTIC_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  /**
   * Unlike findByThriftId, this throws for an id outside 1 to 5.
   */
  protected _Fields enumForId(short id) {
    return _Fields.findByThriftIdOrThrow(id);
  }


  /**
   * Returns the value only when the bool alternative is the one held. If another is held, for
   * example an event analytic, it throws a RuntimeException naming eventAnalytic. The other four
   * getters follow the same rule.
   */
  public AnalyticBool getBoolAnalytic() {
    if (getSetField() == _Fields.BOOL_ANALYTIC) {
      return (AnalyticBool)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'boolAnalytic' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * Null is rejected before any state changes, so a failed call leaves the previous alternative in
   * place. A successful call replaces whatever alternative was held, as do the other four setters.
   */
  public void setBoolAnalytic(AnalyticBool value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.BOOL_ANALYTIC;
    value_ = value;
  }

  public AnalyticInt getIntAnalytic() {
    if (getSetField() == _Fields.INT_ANALYTIC) {
      return (AnalyticInt)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'intAnalytic' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setIntAnalytic(AnalyticInt value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.INT_ANALYTIC;
    value_ = value;
  }

  public AnalyticString getStringAnalytic() {
    if (getSetField() == _Fields.STRING_ANALYTIC) {
      return (AnalyticString)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'stringAnalytic' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setStringAnalytic(AnalyticString value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.STRING_ANALYTIC;
    value_ = value;
  }

  public AnalyticEvent getEventAnalytic() {
    if (getSetField() == _Fields.EVENT_ANALYTIC) {
      return (AnalyticEvent)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'eventAnalytic' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setEventAnalytic(AnalyticEvent value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.EVENT_ANALYTIC;
    value_ = value;
  }

  public AnalyticItemId getItemIdAnalytic() {
    if (getSetField() == _Fields.ITEM_ID_ANALYTIC) {
      return (AnalyticItemId)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'itemIdAnalytic' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setItemIdAnalytic(AnalyticItemId value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.ITEM_ID_ANALYTIC;
    value_ = value;
  }

  /**
   * True only for the alternative currently held. After boolAnalytic(v), this is true and the
   * other four checks are false.
   */
  public boolean isSetBoolAnalytic() {
    return setField_ == _Fields.BOOL_ANALYTIC;
  }


  public boolean isSetIntAnalytic() {
    return setField_ == _Fields.INT_ANALYTIC;
  }


  public boolean isSetStringAnalytic() {
    return setField_ == _Fields.STRING_ANALYTIC;
  }


  public boolean isSetEventAnalytic() {
    return setField_ == _Fields.EVENT_ANALYTIC;
  }


  public boolean isSetItemIdAnalytic() {
    return setField_ == _Fields.ITEM_ID_ANALYTIC;
  }


  public int hashCode() {
    return 0;
  }

  /**
   * Java serialization writes the union in Thrift binary form and wraps any TException in an
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads the union back from the same binary form, so the stream must hold what writeObject
   * produced.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
