/*
 * Defines a Thrift struct with no declared fields, so unknownFields is its only state. read passes
 * every field it meets to addUnknownField until the stop marker, and write emits those fields back
 * between the struct header and the stop marker. Equality, ordering and deep copies rest only on
 * that map, so any two instances read from field-less structs compare equal. Java serialization
 * goes through the binary protocol, and the schemes map chooses the reader and writer by the
 * protocol's scheme class.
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

public class ConnectGooglePlus implements TBase<ConnectGooglePlus, ConnectGooglePlus._Fields>, java.io.Serializable, Cloneable, Comparable<ConnectGooglePlus> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("ConnectGooglePlus");

  /**
   * Only StandardScheme is registered; a protocol reporting any other scheme class makes get
   * return null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ConnectGooglePlusStandardSchemeFactory());
  }

  /**
   * Sole instance state, created empty by the no-arg constructor and readObject.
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
    /**
     * No constants are declared, so no field id is recognised by name.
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

  public ConnectGooglePlus() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConnectGooglePlus(ConnectGooglePlus other) {
    // Skips the no-arg constructor; the copy gets its own map from deepCopyUnknownFields.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public ConnectGooglePlus deepCopy() {
    return new ConnectGooglePlus(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConnectGooglePlus)
      return this.equals((ConnectGooglePlus)that);
    return false;
  }

  public boolean equals(ConnectGooglePlus that) {
    // compareTo dereferences other, so null has to be handled before it.
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // A constant hash can never disagree with the compareTo-based equals.
    return 0;
  }

  public int compareTo(ConnectGooglePlus other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ConnectGooglePlus typedOther = (ConnectGooglePlus)other;

    // Unknown fields are all there is to compare, so they alone decide ordering and equals.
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

  /**
   * No field is required, so validate never throws on read or write.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // defaultWriteObject is never called, so only the binary encoding is written; a TException is
    // rethrown as an IOException carrying it as cause.
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Deserialization runs no constructor, so the map is created here before read fills it.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ConnectGooglePlusStandardSchemeFactory implements SchemeFactory {
    public ConnectGooglePlusStandardScheme getScheme() {
      return new ConnectGooglePlusStandardScheme();
    }
  }

  private static class ConnectGooglePlusStandardScheme extends StandardScheme<ConnectGooglePlus> {

    public void read(TProtocol iprot, ConnectGooglePlus struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; every other field is consumed and then closed with readFieldEnd.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          default:
            // With no cases in the switch, every field id is kept here.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, ConnectGooglePlus struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Written before writeFieldStop, since a reader stops at STOP and would skip anything after
      // it.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
