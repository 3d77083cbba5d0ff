/*
 * Defines a Thrift struct holding a string key, a boolean value, a nested Timestamp and an
 * optional enabled flag, with its wire encoding and ordering. Serialization goes through read and
 * write, which look up the protocol's scheme in the static schemes map and hand off to
 * AnalyticBoolStandardScheme. Java serialization reuses the same path by wrapping the object
 * stream in a TBinaryProtocol. Whether the two primitive fields were assigned is tracked in the
 * bits of __isset_bitfield. Fields with ids the reader has no case for are kept in unknownFields
 * and written back out.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AnalyticBool implements TBase<AnalyticBool, AnalyticBool._Fields>, Serializable, Cloneable, Comparable<AnalyticBool> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("AnalyticBool");
  /**
   * Field ids 1 to 4 here must match the case labels in AnalyticBoolStandardScheme.read and the
   * ids in _Fields.
   */
  private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short)1);
  private static final TField VALUE_FIELD_DESC = new TField("value", TType.BOOL, (short)2);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.STRUCT, (short)3);
  private static final TField ENABLED_FIELD_DESC = new TField("enabled", TType.BOOL, (short)4);

  public String key;
  public boolean value;
  public Timestamp timestamp;
  public boolean enabled;
  /**
   * Filled by addUnknownField when read meets a field id other than 1 to 4, and emitted by
   * outputUnknownFields just before the stop marker in write.
   */
  Map<TField,ByteBuffer> unknownFields;
  public AnalyticBool() {
    init_unknown_fields();
  }

  /**
   * Copies the isset bits along with the values, so unset fields stay unset in the copy. The
   * String key is shared, while the timestamp is rebuilt as a new Timestamp so the two objects
   * don't share it.
   */
  public AnalyticBool(AnalyticBool other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.key != null) {
      this.key = other.key;
    }
    this.value = other.value;
    if (other.timestamp != null) {
      this.timestamp = new Timestamp(other.timestamp);
    }
    this.enabled = other.enabled;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  /**
   * Marks value as set but leaves enabled unset, so write omits the enabled field until setEnabled
   * is called.
   */
  public AnalyticBool(String key, boolean value, Timestamp timestamp) {
    this();
    this.key = key;
    this.value = value;
    setValueIsSet(true);
    this.timestamp = timestamp;
  }

  public AnalyticBool deepCopy() {
    return new AnalyticBool(this);
  }

  public boolean isValue() {
    return this.value;
  }

  /**
   * Setting the field also sets its isset bit, which compareTo and write consult; assigning the
   * public field directly leaves the bit unchanged.
   */
  public AnalyticBool setValue(boolean value) {
    this.value = value;
    setValueIsSet(true);
    return this;
  }

  public void unsetValue() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __VALUE_ISSET_ID);
  }

  public boolean isSetValue() {
    return EncodingUtils.testBit(this.__isset_bitfield, __VALUE_ISSET_ID);
  }

  public void setValueIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __VALUE_ISSET_ID, value);
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public AnalyticBool setEnabled(boolean enabled) {
    this.enabled = enabled;
    setEnabledIsSet(true);
    return this;
  }

  public void unsetEnabled() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ENABLED_ISSET_ID);
  }

  public boolean isSetEnabled() {
    return EncodingUtils.testBit(this.__isset_bitfield, __ENABLED_ISSET_ID);
  }

  public void setEnabledIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ENABLED_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AnalyticBool)
      return this.equals((AnalyticBool)that);
    return false;
  }

  /**
   * Equality is defined as compareTo returning 0, so it also counts isset bits and unknownFields.
   */
  public boolean equals(AnalyticBool that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Compares field by field in id order, then unknownFields, and returns at the first difference.
   * For each field, an absent or unset one sorts before a present one.
   */
  public int compareTo(AnalyticBool other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Example: this.key null and other.key "a" gives Boolean.FALSE.compareTo(true), which is -1,
    // so this sorts first.
    int lastComparison = Boolean.valueOf(this.key != null).compareTo(other.key != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.key != null) {
      lastComparison = TBaseHelper.compareTo(this.key, other.key);
      if (lastComparison != 0)
        return lastComparison;
    }
    // Compares whether value was set before comparing the booleans, so an unset false and a set
    // false are not equal.
    lastComparison = Boolean.valueOf(this.isSetValue()).compareTo(other.isSetValue());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.timestamp != null).compareTo(other.timestamp != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.timestamp != null) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetEnabled()).compareTo(other.isSetEnabled());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.enabled, other.enabled);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  /**
   * Only StandardScheme is registered in schemes, so a protocol reporting any other scheme class
   * finds no factory here.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required; the only check is the nested timestamp's own validate when one is
   * present.
   */
  public void validate() throws TException {
    if (timestamp != null) {
      timestamp.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run this class's constructor or field initializers, so the
   * unknown-field map must be created and the bits cleared before read fills them.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class AnalyticBoolStandardSchemeFactory implements SchemeFactory {
    public AnalyticBoolStandardScheme getScheme() {
      return new AnalyticBoolStandardScheme();
    }
  }

  private static class AnalyticBoolStandardScheme extends StandardScheme<AnalyticBool> {

    /**
     * Reads fields until the STOP marker, in whatever order they arrive. A later duplicate of the
     * same id overwrites the earlier one.
     */
    public void read(TProtocol iprot, AnalyticBool struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // KEY
            struct.key = iprot.readString();
            break;
          case 2: // VALUE
            struct.value = iprot.readBool();
            struct.setValueIsSet(true);
            break;
          case 3: // TIMESTAMP
            // A fresh Timestamp is created for each occurrence, so an existing nested object is
            // never mutated in place.
            struct.timestamp = new Timestamp();
            struct.timestamp.read(iprot);
            break;
          case 4: // ENABLED
            struct.enabled = iprot.readBool();
            struct.setEnabledIsSet(true);
            break;
          default:
            // Ids outside 1 to 4 are kept rather than skipped, so they can be written back out by
            // outputUnknownFields.
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct is read, so a failing nested timestamp still
      // leaves the fields that were already read assigned.
      struct.validate();
    }

    public void write(TProtocol oprot, AnalyticBool struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.key != null) {
        oprot.writeFieldBegin(KEY_FIELD_DESC);
        oprot.writeString(struct.key);
        oprot.writeFieldEnd();
      }
      // Value is written on every call, whether or not its isset bit is set.
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeBool(struct.value);
      oprot.writeFieldEnd();
      if (struct.timestamp != null) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        struct.timestamp.write(oprot);
        oprot.writeFieldEnd();
      }
      // Enabled is emitted only when its bit is set, so an enabled left at false by the
      // constructor never appears on the wire.
      if (struct.isSetEnabled()) {
        oprot.writeFieldBegin(ENABLED_FIELD_DESC);
        oprot.writeBool(struct.enabled);
        oprot.writeFieldEnd();
      }
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Bit positions inside __isset_bitfield: bit 0 for value and bit 1 for enabled.
   */
  private static final int __VALUE_ISSET_ID = 0;
  private static final int __ENABLED_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AnalyticBoolStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    KEY((short)1),
    VALUE((short)2),
    TIMESTAMP((short)3),
    ENABLED((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  void init_unknown_fields() {
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }
}
