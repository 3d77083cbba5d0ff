/*
 * Defines a Thrift exception with no declared fields: because it extends TException it can be
 * thrown, and as a TBase it can be read from and written to a protocol. Its only Thrift state is
 * the map of unrecognised fields, which the reader fills for every field id it meets and the
 * writer emits just before the field stop. Copying, comparison and equality work only on that map,
 * and Java serialization writes the same binary encoding through the object stream.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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

public class DuplicatePostException extends TException implements TBase<DuplicatePostException, DuplicatePostException._Fields>, Serializable, Cloneable, Comparable<DuplicatePostException> {
  private static final TStruct STRUCT_DESC = new TStruct("DuplicatePostException");


  private static final long serialVersionUID = 1L;

  /**
   * Registry of scheme factories keyed by scheme class. StandardScheme is the single entry, so a
   * protocol naming any other scheme class gets null from the lookup in read and write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DuplicatePostExceptionStandardSchemeFactory());
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
/**
 * The constant list is empty because no field ids are known, so every field read falls to the
 * unknown-field branch.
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

  /** the optional fields unknown map */
  Map<TField, ByteBuffer> unknownFields;
  /**
   * Returns a new empty map. The no-arg constructor and readObject call this, while the copy
   * constructor assigns a copied map instead.
   */
  void init_unknown_fields() {
    this.unknownFields = new HashMap<TField, ByteBuffer>();
  }
  public final void addUnknownField(TField tField, TProtocol iProtocol) throws TException {
    TBaseHelper.addUnknownField(tField, iProtocol, this.unknownFields);
  }

  public final void outputUnknownFields(TProtocol oProtocol) throws TException {
    TBaseHelper.outputUnknownFields(oProtocol, this.unknownFields);
  }
  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(this.unknownFields);
  }



  public DuplicatePostException() {
    this.init_unknown_fields();
  }

  /**
   * Only the unknown fields come from the source. The new instance's Throwable state, including
   * its stack trace, is its own and is taken when it is constructed.
   */
  public DuplicatePostException(DuplicatePostException other) {
    this.unknownFields = other.deepCopyUnknownFields();
    
  }

  public DuplicatePostException deepCopy() {
    return new DuplicatePostException(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DuplicatePostException)
      return this.equals((DuplicatePostException)that);
    return false;
  }

  public boolean equals(DuplicatePostException that) {
    if (that == null)
      return false;

    // Equality is compareTo returning 0, so the Throwable message and stack trace play no part in
    // it.
    return this.compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // The hash is a constant, which stays consistent with equals because instances that compare
    // equal share it.
    return 0;
  }

  public int compareTo(DuplicatePostException other) {
    // When the runtime classes differ, instances are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
    return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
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
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run this class's constructor, so the map is set up here before
   * the Thrift read. A TException thrown while reading is rethrown wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class DuplicatePostExceptionStandardSchemeFactory implements SchemeFactory {
    public DuplicatePostExceptionStandardScheme getScheme() {
      return new DuplicatePostExceptionStandardScheme();
    }
  }

  private static class DuplicatePostExceptionStandardScheme extends StandardScheme<DuplicatePostException> {

    public void read(TProtocol iprot, DuplicatePostException struct) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until a STOP type. Each other field, whatever its id, is stored
        // through addUnknownField, and readFieldEnd closes it before the next header.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          default:
            struct.addUnknownField(field, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();

    }

    public void write(TProtocol oprot, DuplicatePostException struct) throws TException {
      // There is nothing to validate, so the struct is written as just its unknown fields followed
      // by the stop marker.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
