/*
 * Holds exactly one of three alternatives (a string, a Timestamp or a MultiSelector), tagged by a
 * _Fields constant, on top of Apache Thrift's TUnion, which keeps the active tag in setField_ and
 * the payload in value_. Static factories or setters choose the alternative, and the typed getters
 * check the tag before casting. When a protocol drives reading or writing, TUnion calls back into
 * enumForId, getFieldDesc and the standardScheme read and write methods to map wire ids to tags
 * and to encode each payload. Java serialization goes through the Thrift binary protocol, so both
 * paths produce the same bytes.
 */
package com.taltatia.circle.api;

/** The value for a profile field: a string, a timestamp or a selector.
  */
public class ProfileFieldValue extends org.apache.thrift.TUnion<ProfileFieldValue, ProfileFieldValue._Fields> {
  private static final long serialVersionUID = 1L;
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ProfileFieldValue");
  /**
   * Ids 1, 2 and 3 here must match the _Fields constants; strValue goes on the wire as STRING and
   * the other two as nested STRUCTs.
   */
  private static final org.apache.thrift.protocol.TField STR_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("strValue", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField TIMESTAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("timestamp", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField SELECTOR_FIELD_DESC = new org.apache.thrift.protocol.TField("selector", org.apache.thrift.protocol.TType.STRUCT, (short)3);

  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    STR_VALUE((short)1),
    TIMESTAMP((short)2),
    SELECTOR((short)3);

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Example: id 2 yields TIMESTAMP, while an id such as 4 yields null rather than throwing, so
      // the reading path can tell an unknown field apart.
      switch(fieldId) {
        case 1: // STR_VALUE
          return STR_VALUE;
        case 2: // TIMESTAMP
          return TIMESTAMP;
        case 3: // SELECTOR
          return SELECTOR;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Strict variant used by enumForId; for id 7 it throws IllegalArgumentException with "Field
      // 7 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  public ProfileFieldValue() {
  }

  /**
   * Delegates to TUnion's copy constructor, which carries over the active tag and value; deepCopy
   * relies on this.
   */
  public ProfileFieldValue(ProfileFieldValue other) {
    super(other);
  }

  public ProfileFieldValue deepCopy() {
    return new ProfileFieldValue(this);
  }

  /**
   * Each factory builds an empty union and then sets one alternative, so a null argument fails
   * with NullPointerException from the setter.
   */
  public static ProfileFieldValue strValue(String value) {
    ProfileFieldValue x = new ProfileFieldValue();
    x.setStrValue(value);
    return x;
  }

  public static ProfileFieldValue timestamp(Timestamp value) {
    ProfileFieldValue x = new ProfileFieldValue();
    x.setTimestamp(value);
    return x;
  }

  public static ProfileFieldValue selector(MultiSelector value) {
    ProfileFieldValue x = new ProfileFieldValue();
    x.setSelector(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TField field) throws org.apache.thrift.TException {
    // An id with no matching constant returns null without reading a payload here; how the rest of
    // the field is handled is left to TUnion.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case STR_VALUE:
          String strValue;
          strValue = iprot.readString();
          return strValue;
        case TIMESTAMP:
          Timestamp timestamp;
          // Nested structs are created empty and then fill themselves from the same protocol, so
          // their wire layout belongs to their own classes.
          timestamp = new Timestamp();
          timestamp.read(iprot);
          return timestamp;
        case SELECTOR:
          MultiSelector selector;
          selector = new MultiSelector();
          selector.read(iprot);
          return selector;
        default:
          // Only a guard, because every _Fields constant has its own case above.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // A tag must be set: switching on a null setField_ throws NullPointerException before the
    // default branch is reached.
    switch (setField_) {
      case STR_VALUE:
        String strValue = (String)value_;
        oprot.writeString(strValue);
        return;
      case TIMESTAMP:
        Timestamp timestamp = (Timestamp)value_;
        timestamp.write(oprot);
        return;
      case SELECTOR:
        MultiSelector selector = (MultiSelector)value_;
        selector.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected org.apache.thrift.protocol.TField getFieldDesc(_Fields setField) {
    // Supplies the field header (name, type, id) that is written before the payload.
    switch (setField) {
      case STR_VALUE:
        return STR_VALUE_FIELD_DESC;
      case TIMESTAMP:
        return TIMESTAMP_FIELD_DESC;
      case SELECTOR:
        return SELECTOR_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected org.apache.thrift.protocol.TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Unlike the reading path, this lookup throws on an unknown id instead of returning null.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public String getStrValue() {
    // A mismatched tag throws RuntimeException naming the active field; on an empty union,
    // getFieldDesc(null) throws NullPointerException instead.
    if (getSetField() == _Fields.STR_VALUE) {
      return (String)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'strValue' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setStrValue(String value) {
    // Null is rejected so a set tag never pairs with a null value; setting one alternative
    // replaces whichever was set before.
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.STR_VALUE;
    value_ = value;
  }

  public Timestamp getTimestamp() {
    if (getSetField() == _Fields.TIMESTAMP) {
      return (Timestamp)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'timestamp' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setTimestamp(Timestamp value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.TIMESTAMP;
    value_ = value;
  }

  public MultiSelector getSelector() {
    if (getSetField() == _Fields.SELECTOR) {
      return (MultiSelector)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'selector' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setSelector(MultiSelector value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.SELECTOR;
    value_ = value;
  }

  /**
   * Only the tag is compared, so exactly one of the three isSet methods is true once any
   * alternative is set.
   */
  public boolean isSetStrValue() {
    return setField_ == _Fields.STR_VALUE;
  }


  public boolean isSetTimestamp() {
    return setField_ == _Fields.TIMESTAMP;
  }


  public boolean isSetSelector() {
    return setField_ == _Fields.SELECTOR;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /*
   * Add interoperability between TUnion and java Serializable
   */

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Java serialization is bridged by wrapping the ObjectOutputStream in a Thrift binary
    // transport, and any TException is rethrown as IOException.
    try {
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject and must use the same protocol, or bytes written by one could not be
      // read by the other.
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

}
