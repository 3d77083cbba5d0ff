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

/**
 * Thrift struct with a string key, a string value, a Timestamp and an optional enabled flag; the
 * same layout as AnalyticBool with a string in field 2.
 */
public class AnalyticString implements TBase<AnalyticString, AnalyticString._Fields>, Serializable, Cloneable, Comparable<AnalyticString> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("AnalyticString");
  /**
   * Field ids 1 to 4 and their types are the wire identity; the read switch, the write order and
   * _Fields must all use the same ids.
   */
  private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short)1);
  private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short)2);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.STRUCT, (short)3);
  private static final TField ENABLED_FIELD_DESC = new TField("enabled", TType.BOOL, (short)4);

  public String key;
  public String value;
  public Timestamp timestamp;
  /**
   * A primitive cannot be null, so false does not mean absent; bit __ENABLED_ISSET_ID of
   * __isset_bitfield records whether enabled was set.
   */
  public boolean enabled;
  /**
   * Holds fields whose ids this class does not declare, as raw bytes keyed by their TField, so
   * they survive a read followed by a write.
   */
  Map<TField,ByteBuffer> unknownFields;

  /**
   * The map must exist before read() or addUnknownField runs; every construction path either
   * creates it here or copies it.
   */
  public AnalyticString() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AnalyticString(AnalyticString other) {
    // Copying the bitfield carries over whether enabled was set, not only its value.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is enough; timestamp gets a new Timestamp
    // built from the other one.
    if (other.key != null) {
      this.key = other.key;
    }
    if (other.value != null) {
      this.value = other.value;
    }
    if (other.timestamp != null) {
      this.timestamp = new Timestamp(other.timestamp);
    }
    this.enabled = other.enabled;
    // This constructor does not call this(), so the unknown field map comes only from this copy.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  /**
   * enabled stays unset, so it is left out of write() until setEnabled is called.
   */
  public AnalyticString(String key, String value, Timestamp timestamp) {
    // this() creates the unknown field map before the fields are assigned.
    this();
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
  }

  public AnalyticString deepCopy() {
    return new AnalyticString(this);
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Returns this so calls can be chained; marking the flag is what makes write() and compareTo
   * take the value into account.
   */
  public AnalyticString setEnabled(boolean enabled) {
    this.enabled = enabled;
    setEnabledIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared: enabled keeps its value and isEnabled still returns it, but write()
   * and compareTo ignore it.
   */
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
    if (that instanceof AnalyticString)
      return this.equals((AnalyticString)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields and the isSet flags both count.
   */
  public boolean equals(AnalyticString that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0: consistent with equals, but every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, "absent" sorting before "present"; unknown fields decide
   * only when all known fields tie.
   */
  public int compareTo(AnalyticString other) {
    // Instances of different runtime classes, such as subclasses, are ordered by class name before
    // any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.key != null).compareTo(other.key != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.key != null) {
      lastComparison = TBaseHelper.compareTo(this.key, other.key);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.value != null).compareTo(other.value != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.value != null) {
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
    // Presence comes from the isSet bit, not the value: an unset false and a set false compare as
    // different.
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

  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme class selects the factory; only StandardScheme.class is registered
    // below.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
    // A null timestamp passes; only a present one is checked.
    if (timestamp != null) {
      timestamp.validate();
    }
  }

  /**
   * Java serialization goes through Thrift's binary encoding instead of default field
   * serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * readObject runs without the constructor, so the map and the flags must be reset here
   * before read() fills them.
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

  private static class AnalyticStringStandardSchemeFactory implements SchemeFactory {
    public AnalyticStringStandardScheme getScheme() {
      return new AnalyticStringStandardScheme();
    }
  }

  private static class AnalyticStringStandardScheme extends StandardScheme<AnalyticString> {

    public void read(TProtocol iprot, AnalyticString struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may arrive in any order, and a repeated id overwrites the earlier value. Fields
        // missing from the wire keep whatever the struct already held.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // KEY
            struct.key = iprot.readString();
            break;
          case 2: // VALUE
            struct.value = iprot.readString();
            break;
          case 3: // TIMESTAMP
            // A fresh Timestamp is read each time instead of filling the existing one.
            struct.timestamp = new Timestamp();
            struct.timestamp.read(iprot);
            break;
          case 4: // ENABLED
            struct.enabled = iprot.readBool();
            struct.setEnabledIsSet(true);
            break;
          default:
            // Ids outside 1 to 4 are kept raw so that a later write passes them on.
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // This runs after every field is assigned, so a failed check leaves the struct already
      // filled.
      struct.validate();
    }

    public void write(TProtocol oprot, AnalyticString struct) throws TException {
      // The check comes before writeStructBegin, so a failure emits nothing for this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null key, value or timestamp is left off the wire entirely.
      if (struct.key != null) {
        oprot.writeFieldBegin(KEY_FIELD_DESC);
        oprot.writeString(struct.key);
        oprot.writeFieldEnd();
      }
      if (struct.value != null) {
        oprot.writeFieldBegin(VALUE_FIELD_DESC);
        oprot.writeString(struct.value);
        oprot.writeFieldEnd();
      }
      if (struct.timestamp != null) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        struct.timestamp.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEnabled()) {
        oprot.writeFieldBegin(ENABLED_FIELD_DESC);
        oprot.writeBool(struct.enabled);
        oprot.writeFieldEnd();
      }
      // Unknown fields follow the known ones and come before the STOP marker, in HashMap iteration
      // order.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Bit 0 of a byte bitfield, which has room for eight such flags.
   */
  private static final int __ENABLED_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AnalyticStringStandardSchemeFactory());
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
