/*
 * Defines a Thrift struct holding a string key, a nested Timestamp and an optional enabled flag,
 * with ids 1, 3 and 4. read and write dispatch through the static schemes map to
 * AnalyticEventStandardScheme. Java serialization reuses that same path over a TBinaryProtocol.
 * Any incoming field whose id has no case, including id 2, is kept in unknownFields and re-emitted
 * on write.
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

public class AnalyticEvent implements TBase<AnalyticEvent, AnalyticEvent._Fields>, Serializable, Cloneable, Comparable<AnalyticEvent> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("AnalyticEvent");
  private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short)1);

  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.STRUCT, (short)3);
  private static final TField ENABLED_FIELD_DESC = new TField("enabled", TType.BOOL, (short)4);


  public String key;

  public Timestamp timestamp;
  public boolean enabled;
  /**
   * Filled during read by addUnknownField for unhandled ids and written by outputUnknownFields
   * before the stop marker; it is also compared last in compareTo.
   */
  Map<TField,ByteBuffer> unknownFields;

  public AnalyticEvent() {
    init_unknown_fields();
  }

  /**
   * The isset bit for enabled is copied, so an unset enabled stays unset. The timestamp is rebuilt
   * as a new Timestamp rather than shared.
   */
  public AnalyticEvent(AnalyticEvent other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.key != null) {
      this.key = other.key;
    }
    if (other.timestamp != null) {
      this.timestamp = new Timestamp(other.timestamp);
    }
    this.enabled = other.enabled;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  /**
   * Leaves enabled unset, so write omits that field until setEnabled is called.
   */
  public AnalyticEvent(String key, Timestamp timestamp) {
    this();
    this.key = key;

    this.timestamp = timestamp;
  }

  public AnalyticEvent deepCopy() {
    return new AnalyticEvent(this);
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Also sets the isset bit, which write checks; assigning the public enabled field directly does
   * not set it.
   */
  public AnalyticEvent setEnabled(boolean enabled) {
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
    if (that instanceof AnalyticEvent)
      return this.equals((AnalyticEvent)that);
    return false;
  }

  public boolean equals(AnalyticEvent that) {
    if (that == null)
      return false;
    // Equality means compareTo returns 0, so differing unknownFields make two events unequal even
    // when key, timestamp and enabled match.
    return compareTo(that) == 0;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Compares key, then timestamp, then enabled, then unknownFields, returning at the first
   * difference. Null or unset sorts before present: for example, a null timestamp against a
   * non-null one yields -1.
   */
  public int compareTo(AnalyticEvent other) {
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
   * Only StandardScheme has a factory in schemes, so other scheme classes find no entry.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Nothing is required; only a present timestamp is checked, by delegating to its own validate.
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
   * Deserialization skips the constructor and field initializers, so the map and the bits are
   * reset here before read uses them.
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

  private static class AnalyticEventStandardSchemeFactory implements SchemeFactory {
    public AnalyticEventStandardScheme getScheme() {
      return new AnalyticEventStandardScheme();
    }
  }

  private static class AnalyticEventStandardScheme extends StandardScheme<AnalyticEvent> {

    /**
     * Loops until the STOP field, taking fields in any order; a repeated id overwrites the earlier
     * value.
     */
    public void read(TProtocol iprot, AnalyticEvent struct) throws TException {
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

          case 3: // TIMESTAMP
            struct.timestamp = new Timestamp();
            struct.timestamp.read(iprot);
            break;
          case 4: // ENABLED
            struct.enabled = iprot.readBool();
            struct.setEnabledIsSet(true);
            break;
          // Id 2 has no case here, so it lands in this branch and is stored as an unknown field
          // like any other unhandled id.
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after all fields are read, so a validation failure leaves the fields already read in
      // place on the struct.
      struct.validate();
    }

    public void write(TProtocol oprot, AnalyticEvent struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.key != null) {
        oprot.writeFieldBegin(KEY_FIELD_DESC);
        oprot.writeString(struct.key);
        oprot.writeFieldEnd();
      }

      if (struct.timestamp != null) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        struct.timestamp.write(oprot);
        oprot.writeFieldEnd();
      }
      // Enabled is written only when its bit is set; a false enabled that was never set is left
      // off the wire.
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
   * Enabled uses bit 0 of __isset_bitfield, since it is the only primitive field tracked here.
   */
  private static final int __ENABLED_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AnalyticEventStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    KEY((short)1),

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
