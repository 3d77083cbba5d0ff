/*
 * Carries one required session id string and moves it to and from Thrift protocols. read and write
 * find a scheme in the static schemes map; the scheme reads field 1 into sessionId, passes any
 * other id to unknownFields, and writes sessionId, then the unknown fields, then the stop marker.
 * validate requires a non-null sessionId, and the scheme calls it after reading and before
 * writing. Equality and ordering compare sessionId and then unknownFields, and Java serialization
 * goes through the binary protocol.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class CirclePerson implements TBase<CirclePerson, CirclePerson._Fields>, java.io.Serializable, Cloneable, Comparable<CirclePerson> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("CirclePerson");

  /**
   * Field 1 as a Thrift string; the read switch matches this id.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);

  /**
   * Only StandardScheme is registered, so protocols reporting another scheme class find no entry
   * and get returns null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CirclePersonStandardSchemeFactory());
  }

  /**
   * Null means absent, which validate rejects on both read and write.
   */
  public String sessionId;
  /**
   * Created empty by the no-arg constructor and readObject; holds fields whose ids this class does
   * not declare so write can emit them.
   */
  Map<TField, ByteBuffer> unknownFields;
  void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }
  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    SESSION_ID((short)1);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

  }

  public CirclePerson() {
    init_unknown_fields();
  }

  /**
   * No null check here; a null sessionId is rejected only later, when validate runs during write
   * or read.
   */
  public CirclePerson(
    String sessionId)
  {
    this();
    this.sessionId = sessionId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CirclePerson(CirclePerson other) {
    // Strings are immutable, so sharing the reference is enough for a deep copy.
    if (other.sessionId != null) {
      this.sessionId = other.sessionId;
    }
    // Gives the copy its own unknown-field map instead of sharing other's.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public CirclePerson deepCopy() {
    return new CirclePerson(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CirclePerson)
      return this.equals((CirclePerson)that);
    return false;
  }

  /**
   * compareTo calls other.getClass(), so the null check must come first; unknown fields count
   * toward equality.
   */
  public boolean equals(CirclePerson that) {
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // A constant hash can never disagree with the compareTo-based equals.
    return 0;
  }

  public int compareTo(CirclePerson other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CirclePerson typedOther = (CirclePerson)other;

    // A null sessionId sorts before a non-null one; when both are present the strings decide, so
    // "abc" orders before "abd".
    lastComparison = Boolean.valueOf(this.sessionId != null).compareTo(typedOther.sessionId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.sessionId != null) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Once sessionId matches, unknown fields decide ordering and equality.
    lastComparison = TBaseHelper.compareTo(this.unknownFields, typedOther.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
    // check for required fields
    if (sessionId == null) {
      // Because write calls validate before writeStructBegin, a null sessionId throws before any
      // byte is written.
      throw new TProtocolException("Required field 'sessionId' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Deserialization runs no constructor, so the map is made here first; read then validates, so
    // a stream lacking field 1 fails as an IOException.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class CirclePersonStandardSchemeFactory implements SchemeFactory {
    public CirclePersonStandardScheme getScheme() {
      return new CirclePersonStandardScheme();
    }
  }

  private static class CirclePersonStandardScheme extends StandardScheme<CirclePerson> {

    public void read(TProtocol iprot, CirclePerson struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SESSION_ID
            // A repeated field 1 overwrites the earlier value.
            struct.sessionId = iprot.readString();
            break;
          default:
            // Other ids are kept through addUnknownField instead of being dropped.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after STOP, so a missing sessionId is reported only once the whole struct has been
      // consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, CirclePerson struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // validate has already thrown for null, so this branch always writes the field.
      if (struct.sessionId != null) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(struct.sessionId);
        oprot.writeFieldEnd();
      }
      // Must precede writeFieldStop, since read stops at STOP and would never see them.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
