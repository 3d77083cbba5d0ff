/*
 * Describes an authentication failure that is both a throwable Thrift exception and a struct
 * carrying one optional reason string at field id 1. read and write go through the static scheme
 * map to the nested standard scheme. That scheme stores fields with other ids as raw data and
 * writes them back after the reason. Equality, comparison and deep copying look only at the reason
 * and those stored unknown fields, not at any Throwable state such as stack trace or cause.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Extending TException lets instances be thrown and caught as Thrift exceptions, while TBase lets
 * the same object be encoded and decoded as a struct.
 */
public class AuthenticationFailure extends org.apache.thrift.TException implements org.apache.thrift.TBase<AuthenticationFailure, AuthenticationFailure._Fields>, java.io.Serializable, Cloneable, Comparable<AuthenticationFailure> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AuthenticationFailure");

  private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", org.apache.thrift.protocol.TType.STRING, (short)1);


  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  private static final long serialVersionUID = 1L;
  /**
   * Null means unset, and write then omits the field. The value lives only in this field and is
   * not passed to the exception superclass, so the Throwable message is not set from it.
   */
  public String reason;
  /**
   * Raw data of fields with ids other than 1, keyed by field header. It is filled by read and
   * replayed by write.
   */
  Map<org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;


  static {
    schemes.put(StandardScheme.class, new AuthenticationFailureStandardSchemeFactory());
  }

  void init_unknown_fields() {
    this.unknownFields = new HashMap<org.apache.thrift.protocol.TField, ByteBuffer>();
  }

  public final void addUnknownField(org.apache.thrift.protocol.TField field, TProtocol iprot) throws TException {
    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields() {
    return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
  }

  /**
   * The set of fields this struct contains.
   */
  public static enum _Fields implements TFieldIdEnum {
    REASON((short)1);

    private final short _thriftId;


    _Fields(short thriftId) {
      this._thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }


  public AuthenticationFailure() {
    init_unknown_fields();
  }

  public AuthenticationFailure(
    String reason)
  {
    // Chaining to the no-arg constructor creates the unknown-field map, and implicitly runs
    // TException's no-argument constructor, before the reason is stored.
    this();
    this.reason = reason;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AuthenticationFailure(AuthenticationFailure other) {
                // The reason string is shared because strings are immutable, and the unknown
                // fields are deep-copied. The new object captures its own stack trace rather than
                // copying other's.
                if (other.reason != null) {
      this.reason = other.reason;
    }
    this.unknownFields = other.deepCopyUnknownFields();

  }

  public AuthenticationFailure deepCopy() {
    return new AuthenticationFailure(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AuthenticationFailure)
      return this.equals((AuthenticationFailure)that);
    return false;
  }

  public boolean equals(AuthenticationFailure that) {
    if (that == null)
      return false;

    return this.compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(AuthenticationFailure other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // An unset reason sorts before a set one. For example, null against a non-null reason gives
    // false.compareTo(true), which is negative, and the strings are not compared.
    lastComparison = Boolean.valueOf(reason != null).compareTo(other.reason == null ? false : true);
    if (lastComparison != 0) {
      return lastComparison;
    }
            if (this.reason != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
// Unknown fields break ties after the reason, so equal reasons with different unrecognised data
// still compare as unequal.
lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }

    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
  }

  private static class AuthenticationFailureStandardSchemeFactory implements SchemeFactory {
    public AuthenticationFailureStandardScheme getScheme() {
      return new AuthenticationFailureStandardScheme();
    }
  }

  private static class AuthenticationFailureStandardScheme extends StandardScheme<AuthenticationFailure> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, AuthenticationFailure struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // REASON
            // A field with id 1 replaces any earlier reason. Repeated occurrences therefore leave
            // the last one read.
            struct.reason = iprot.readString();
            break;
          default:
            // Other ids are kept as raw data instead of being dropped, so a later write passes
            // them on.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, AuthenticationFailure struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The reason is written only when non-null, so an unset reason leaves no field in the
      // output.
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      // Unknown fields follow the reason, and the stop marker after them ends the struct for the
      // reader.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      // Java serialization stores the struct in Thrift binary encoding. A TException is wrapped in
      // an IOException.
      write(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization skips this class's constructors, so the unknown-field map is created here
    // before read adds entries to it.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

}
