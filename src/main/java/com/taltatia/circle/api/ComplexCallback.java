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
 * Union describing what to do for a server-driven action: show an alert (field id 1), run a
 * GenCallback (2) or do nothing (3). It travels as an intent extra, so it must stay Serializable.
 */
public class ComplexCallback extends TUnion<ComplexCallback, ComplexCallback._Fields> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("ComplexCallback");
  private static final TField ALERT_FIELD_DESC = new TField("alert", TType.STRUCT, (short)1);
  private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short)2);
  private static final TField DO_NOTHING_FIELD_DESC = new TField("doNothing", TType.STRUCT, (short)3);

  public ComplexCallback() {
  }

  public ComplexCallback(ComplexCallback other) {
    // The base class takes over which branch is set and its value.
    super(other);
  }
  public ComplexCallback deepCopy() {
    return new ComplexCallback(this);
  }

  /**
   * Each factory returns a union with exactly one branch set. A null value throws through the
   * setter.
   */
  public static ComplexCallback alert(ShowAlertAction value) {
    ComplexCallback x = new ComplexCallback();
    x.setAlert(value);
    return x;
  }

  public static ComplexCallback callback(GenCallback value) {
    ComplexCallback x = new ComplexCallback();
    x.setCallback(value);
    return x;
  }

  public static ComplexCallback doNothing(UnitType value) {
    ComplexCallback x = new ComplexCallback();
    x.setDoNothing(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // An unrecognised id gives null, so the read leaves the union unset.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case ALERT:
          ShowAlertAction alert;
          alert = new ShowAlertAction();
          // The nested struct reads up to its own STOP, which leaves the stream at the union's
          // next field.
          alert.read(iprot);
          return alert;
        case CALLBACK:
          GenCallback callback;
          callback = new GenCallback();
          callback.read(iprot);
          return callback;
        case DO_NOTHING:
          UnitType doNothing;
          doNothing = new UnitType();
          doNothing.read(iprot);
          return doNothing;
        default:
          // Reached only if a _Fields constant is added without a case here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case ALERT:
        // The cast holds because each setter pairs setField_ with a value of the matching type and
        // refuses null.
        ShowAlertAction alert = (ShowAlertAction)value_;
        alert.write(oprot);
        return;
      case CALLBACK:
        GenCallback callback = (GenCallback)value_;
        callback.write(oprot);
        return;
      case DO_NOTHING:
        UnitType doNothing = (UnitType)value_;
        doNothing.write(oprot);
        return;
      default:
        // As on read, this is reached only by a _Fields constant with no case here.
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // Every constant needs a case here too. The getters also use this for their error text.
    switch (setField) {
      case ALERT:
        return ALERT_FIELD_DESC;
      case CALLBACK:
        return CALLBACK_FIELD_DESC;
      case DO_NOTHING:
        return DO_NOTHING_FIELD_DESC;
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
    // Unlike findByThriftId, an unknown id throws here instead of giving null.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public ShowAlertAction getAlert() {
    if (getSetField() == _Fields.ALERT) {
      return (ShowAlertAction)getFieldValue();
    } else {
      // Asking for a branch that is not the set one throws; it never returns null or a default.
      throw new RuntimeException("Cannot get field 'alert' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAlert(ShowAlertAction value) {
    // Null is refused, so a set branch always holds a value that the write can cast.
    if (value == null) throw new NullPointerException();
    // Setting any branch replaces the previous one, so only one is held at a time.
    setField_ = _Fields.ALERT;
    value_ = value;
  }

  public GenCallback getCallback() {
    if (getSetField() == _Fields.CALLBACK) {
      return (GenCallback)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'callback' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setCallback(GenCallback value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.CALLBACK;
    value_ = value;
  }

  public UnitType getDoNothing() {
    if (getSetField() == _Fields.DO_NOTHING) {
      return (UnitType)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'doNothing' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setDoNothing(UnitType value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.DO_NOTHING;
    value_ = value;
  }


  public boolean isSetAlert() {
    return setField_ == _Fields.ALERT;
  }


  public boolean isSetCallback() {
    return setField_ == _Fields.CALLBACK;
  }


  public boolean isSetDoNothing() {
    return setField_ == _Fields.DO_NOTHING;
  }


  @Override
  public int hashCode() {
    // The hash is constant, so it agrees with equals whatever equals compares.
    return 0;
  }

  /**
   * Java serialization carries the Thrift binary encoding of the union, so it can travel as an
   * intent extra.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Unlike the structs, there is no unknown-field map to create before reading.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }


  /**   * Fields of the union ComplexCallback.   */
  public static enum _Fields implements TFieldIdEnum {
    ALERT((short)1),
    CALLBACK((short)2),
    DO_NOTHING((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    // Performs a find on the given field Id. Returns null if the field does not exist.
    public static _Fields findByThriftId(int fieldId) {
      // These ids must match the FIELD_DESC ids above. A mismatch would read a branch into the
      // wrong type.
      switch(fieldId) {
        case 1: // ALERT
          return ALERT;
        case 2: // CALLBACK
          return CALLBACK;
        case 3: // DO_NOTHING
          return DO_NOTHING;
        default:
          return null;
      }
    }

    // Performs a find on the given field Id. Throws an exception if the field does not exist.
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Ids outside 1 to 3 end here with an IllegalArgumentException.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }
  }
}
