/*
 * Defines a Thrift struct with no declared fields that still carries whatever fields arrive on the
 * wire. Reading walks the field list until STOP and hands every field to the unknown-field map.
 * Writing emits that map between the struct begin and the field stop, so a read followed by a
 * write passes the fields through. Copying, equality and ordering all work on that one map, and
 * Java serialization reuses the binary Thrift encoding.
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

public class ConnectTwitter implements TBase<ConnectTwitter, ConnectTwitter._Fields>, Serializable, Cloneable, Comparable<ConnectTwitter> {
  private static final TStruct STRUCT_DESC = new TStruct("ConnectTwitter");


  private static final long serialVersionUID = 1L;

  /**
   * Maps a protocol's scheme class to its factory. StandardScheme is the only entry, so read and
   * write find a factory only for protocols whose getScheme returns that class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ConnectTwitterStandardSchemeFactory());
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
/**
 * There are no constants because the struct has no known field ids, which is why the reader's
 * switch has only a default branch.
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
   * Creates a fresh empty map. The no-arg constructor and readObject call this so the map is
   * non-null before read or write touches it.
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



  public ConnectTwitter() {
    this.init_unknown_fields();
  }

  /**
   * The unknown fields are the struct's entire state, so they are all that is copied. The map
   * comes from deepCopyUnknownFields rather than being shared by reference.
   */
  public ConnectTwitter(ConnectTwitter other) {
    this.unknownFields = other.deepCopyUnknownFields();
    
  }

  public ConnectTwitter deepCopy() {
    return new ConnectTwitter(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConnectTwitter)
      return this.equals((ConnectTwitter)that);
    return false;
  }

  public boolean equals(ConnectTwitter that) {
    if (that == null)
      return false;

    // Equality means compareTo returns 0, so it reduces to comparing the unknown-field maps.
    return this.compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // The hash is a constant, so objects that are equal always share it, and hash-based
    // collections tell instances apart only through equals.
    return 0;
  }

  public int compareTo(ConnectTwitter other) {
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
    // Dispatches on the protocol's scheme class. A scheme class with no entry in the map gets null
    // from the lookup.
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
   * Java deserialization does not run this class's constructor, so the map is created here before
   * the binary read fills it. A TException from the read surfaces as an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ConnectTwitterStandardSchemeFactory implements SchemeFactory {
    public ConnectTwitterStandardScheme getScheme() {
      return new ConnectTwitterStandardScheme();
    }
  }

  private static class ConnectTwitterStandardScheme extends StandardScheme<ConnectTwitter> {

    public void read(TProtocol iprot, ConnectTwitter struct) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        // Each field header is read in turn. A STOP type ends the struct, and any other field,
        // whatever its id, is kept as an unknown field.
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

    public void write(TProtocol oprot, ConnectTwitter struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
