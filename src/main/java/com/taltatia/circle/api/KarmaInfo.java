/*
 * Carries an integer value, a floating-point value and a KarmaRange level, and serializes them as
 * Thrift struct fields 1, 2 and 3. The two numbers are primitives, so a bitfield records whether
 * each was assigned, while range uses null for absence. compareTo orders first by those presence
 * markers and then by value, and equality depends on it. Reading and writing go through the static
 * schemes registry to a standard scheme. Fields with other ids are kept in unknownFields and
 * written again after the known ones, and Java serialization reuses the same binary encoding.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class KarmaInfo implements org.apache.thrift.TBase<KarmaInfo, KarmaInfo._Fields>, java.io.Serializable, Cloneable, Comparable<KarmaInfo> {
  /**
   * A default 0 looks the same as an assigned 0; only isSetAbsoluteValue tells them apart.
   */
  public  int absoluteValue;
  public  double relativeValue;
  /**
   * Null means absent, and write then omits field 3.
   */
  public  KarmaRange range;
  private static final long serialVersionUID = 1L;
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KarmaInfo");

  private static final org.apache.thrift.protocol.TField ABSOLUTE_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("absoluteValue", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField RELATIVE_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("relativeValue", org.apache.thrift.protocol.TType.DOUBLE, (short)2);
  /**
   * The range travels as its integer value (I32), not as a name, which is why read decodes it
   * through KarmaRange.findByValue.
   */
  private static final org.apache.thrift.protocol.TField RANGE_FIELD_DESC = new org.apache.thrift.protocol.TField("range", org.apache.thrift.protocol.TType.I32, (short)3);

  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new KarmaInfoStandardSchemeFactory());
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    init_unknown_fields();
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ABSOLUTE_VALUE((short)1),
    RELATIVE_VALUE((short)2),
    /**
     * 
     * @see KarmaRange
     */
    RANGE((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __ABSOLUTEVALUE_ISSET_ID = 0;
  private static final int __RELATIVEVALUE_ISSET_ID = 1;
  /**
   * Bit 0 tracks absoluteValue and bit 1 tracks relativeValue. After only setRelativeValue the
   * byte is 2, and after also setting absoluteValue it is 3.
   */
  private byte __isset_bitfield = 0;

  public KarmaInfo() {
      init_unknown_fields(); }

  /**
   * Marks both numeric fields as set. range is stored as given, including null.
   */
  public KarmaInfo(
    int absoluteValue,
    double relativeValue,
    KarmaRange range)
  {
    this();
    this.absoluteValue = absoluteValue;
    setAbsoluteValueIsSet(true);
    this.relativeValue = relativeValue;
    setRelativeValueIsSet(true);
    this.range = range;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KarmaInfo(KarmaInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.absoluteValue = other.absoluteValue;
    this.relativeValue = other.relativeValue;
    if (other.range != null) {
      this.range = other.range;
    }
              this.unknownFields = other.deepCopyUnknownFields();
          }

  public KarmaInfo deepCopy() {
    return new KarmaInfo(this);
  }

  public int getAbsoluteValue() {
    return this.absoluteValue;
  }

  /**
   * Returns this so that setter calls can be chained.
   */
  public KarmaInfo setAbsoluteValue(int absoluteValue) {
    this.absoluteValue = absoluteValue;
    setAbsoluteValueIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The stored number is kept, and the standard scheme's write still
   * emits it.
   */
  public void unsetAbsoluteValue() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ABSOLUTEVALUE_ISSET_ID);
  }

  /** Returns true if field absoluteValue is set (has been assigned a value) and false otherwise */
  public boolean isSetAbsoluteValue() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ABSOLUTEVALUE_ISSET_ID);
  }

  public void setAbsoluteValueIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ABSOLUTEVALUE_ISSET_ID, value);
  }

  public double getRelativeValue() {
    return this.relativeValue;
  }

  public KarmaInfo setRelativeValue(double relativeValue) {
    this.relativeValue = relativeValue;
    setRelativeValueIsSet(true);
    return this;
  }

  public void unsetRelativeValue() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __RELATIVEVALUE_ISSET_ID);
  }

  /** Returns true if field relativeValue is set (has been assigned a value) and false otherwise */
  public boolean isSetRelativeValue() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __RELATIVEVALUE_ISSET_ID);
  }

  public void setRelativeValueIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __RELATIVEVALUE_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof KarmaInfo)
      return this.equals((KarmaInfo)that);
    return false;
  }

  /**
   * Equal only when compareTo returns 0, so presence bits and kept unknown fields count as well as
   * the values.
   */
  public boolean equals(KarmaInfo that) {
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(KarmaInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAbsoluteValue()).compareTo(other.isSetAbsoluteValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAbsoluteValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.absoluteValue, other.absoluteValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelativeValue()).compareTo(other.isSetRelativeValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelativeValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relativeValue, other.relativeValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.range != null).compareTo(other.range != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.range != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.range, other.range);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
              lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
          if (lastComparison != 0) { return lastComparison; }
        return lastComparison;
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws org.apache.thrift.TException {
  }

      // fields this version does not know, kept so they are written back out
      Map <org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;

    void init_unknown_fields(){
        unknownFields = new HashMap <org.apache.thrift.protocol.TField, ByteBuffer>();
    }

    public final void addUnknownField(org.apache.thrift.protocol.TField field, org.apache.thrift.protocol.TProtocol iprop)  throws org.apache.thrift.TException{
        org.apache.thrift.TBaseHelper.addUnknownField(field, iprop, unknownFields);
    }
    public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
    {
        org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }
    public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields(){
        return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
    }


  private static class KarmaInfoStandardSchemeFactory implements SchemeFactory {
    public KarmaInfoStandardScheme getScheme() {
      return new KarmaInfoStandardScheme();
    }
  }

  private static class KarmaInfoStandardScheme extends StandardScheme<KarmaInfo> {

    /**
     * Reads fields until STOP in any order. Each numeric case sets its presence bit as it assigns,
     * and any other id goes to addUnknownField so it can be written back later.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, KarmaInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ABSOLUTE_VALUE
            struct.absoluteValue = iprot.readI32();
            struct.setAbsoluteValueIsSet(true);
            break;
          case 2: // RELATIVE_VALUE
            struct.relativeValue = iprot.readDouble();
            struct.setRelativeValueIsSet(true);
            break;
          case 3: // RANGE
            // Values 1 to 5 map to the shared constants. Any other value, such as 9, becomes a new
            // instance holding 9, so write later emits 9 again.
            struct.range = KarmaRange.findByValue(iprot.readI32());
            break;
          default:
              struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Fields 1 and 2 are written whatever their presence bits, so after a write and a read both
     * bits are set even if one was unset before. Field 3 is skipped when range is null.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, KarmaInfo struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ABSOLUTE_VALUE_FIELD_DESC);
      oprot.writeI32(struct.absoluteValue);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RELATIVE_VALUE_FIELD_DESC);
      oprot.writeDouble(struct.relativeValue);
      oprot.writeFieldEnd();
      if (struct.range != null) {
        oprot.writeFieldBegin(RANGE_FIELD_DESC);
        oprot.writeI32(struct.range.getValue());
        oprot.writeFieldEnd();
      }
              struct.outputUnknownFields(oprot);
          oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }


}
