/*
 * Thrift exception type with no declared fields, so it can be thrown like any exception and also
 * carried as a struct. Reading goes through the scheme registered in schemes, which puts every
 * incoming field into unknownFields. Writing replays that map, so fields sent by a peer survive a
 * read and write. Equality and ordering rest on compareTo, which compares only unknownFields once
 * the classes match. Java serialization reuses the same Thrift binary encoding through writeObject
 * and readObject.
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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class NeedsPublishPermission extends TException implements TBase<NeedsPublishPermission, NeedsPublishPermission._Fields>, java.io.Serializable, Cloneable, Comparable<NeedsPublishPermission> {
  private static final TStruct STRUCT_DESC = new TStruct("NeedsPublishPermission");

  private static final long serialVersionUID = 1L;

  public NeedsPublishPermission() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public NeedsPublishPermission(NeedsPublishPermission other) {
    // This constructor skips init_unknown_fields because the assignment supplies its own map, a
    // copy made by TUnion.deepCopyMap.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public NeedsPublishPermission deepCopy() {
    return new NeedsPublishPermission(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof NeedsPublishPermission)
      return this.equals((NeedsPublishPermission)that);
    return false;
  }

  public boolean equals(NeedsPublishPermission that) {
    if (that == null)
      return false;

    // Equality means compareTo returns zero, so two instances are equal exactly when their
    // unknown-field maps compare equal.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to zero, which keeps equal instances hashing alike; hashed collections
    // then tell instances apart only through equals.
    return 0;
  }

  @Override
  public int compareTo(NeedsPublishPermission other) {
    // other must be non-null because its class is read before anything else; instances of
    // different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme class selects the factory. Only StandardScheme is registered in
    // schemes, so a protocol reporting another scheme finds no entry.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
  }

  /**
   * The set of fields this struct contains.
   */
  public enum _Fields implements TFieldIdEnum {

    /**
     * There are no constants because the struct declares no fields, so every field id read from
     * the wire is unknown here.
     */
    ;

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  private static class NeedsPublishPermissionStandardSchemeFactory implements SchemeFactory {
    public NeedsPublishPermissionStandardScheme getScheme() {
      return new NeedsPublishPermissionStandardScheme();
    }
  }

  private static class NeedsPublishPermissionStandardScheme extends StandardScheme<NeedsPublishPermission> {

    public void read(TProtocol iprot, NeedsPublishPermission struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // With no declared ids, each field falls to the default branch and is kept in
        // unknownFields, keyed by its header.
        switch (schemeField.id) {
          default:
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, NeedsPublishPermission struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unknown fields are written back before the stop marker, so the struct's wire content
      // matches what was read.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NeedsPublishPermissionStandardSchemeFactory());
  }

  /**
   * Holds fields read without a declared id, as raw bytes keyed by field header; compareTo, the
   * copy constructor and write all depend on it.
   */
  Map<TField, ByteBuffer> unknownFields;
  void init_unknown_fields() {
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(TProtocol oprot)  throws TException {
    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<TField,ByteBuffer> deepCopyUnknownFields () {
    return TUnion.deepCopyMap(unknownFields);
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Java deserialization does not run this class's constructors, so the map must be created here
    // before read adds entries to it.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
