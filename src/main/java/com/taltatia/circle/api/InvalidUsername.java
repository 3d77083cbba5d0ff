/*
 * Carries an error message as a Thrift struct that can also be thrown as a TException. Reading
 * fills errorMessage from field 1 and keeps every other field in unknownFields; writing emits the
 * message first and then those kept fields. The schemes map supplies the standard scheme for the
 * protocol in use. Equality and ordering both go through compareTo, so the message and the unknown
 * fields both count.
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

public class InvalidUsername extends TException implements TBase<InvalidUsername, InvalidUsername._Fields>, Serializable, Cloneable, Comparable<InvalidUsername> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("InvalidUsername");
  private static final TField ERROR_MESSAGE_FIELD_DESC = new TField("errorMessage", TType.STRING, (short)1);

  public String errorMessage;
  /**
   * Raw bytes of fields with ids other than 1, kept so they survive a read-then-write round trip.
   * The map must be non-null before a read adds to it.
   */
  Map<TField,ByteBuffer> unknownFields;

  void init_unknown_fields()  {
    unknownFields = new HashMap<TField,ByteBuffer>();
  }
  public final void addUnknownField(TField f, TProtocol iprot) throws TException{
    TBaseHelper.addUnknownField(f, iprot, unknownFields);
  }

  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<TField,ByteBuffer> deepCopyUnknownFields()  {
    return TUnion.deepCopyMap(unknownFields);
  }

  public InvalidUsername() {
    super();
    this.init_unknown_fields();
  }

  public InvalidUsername(
    String errorMessage)
  {
    this();
    this.errorMessage = errorMessage;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public InvalidUsername(InvalidUsername other) {
    // Strings are immutable, so sharing the reference is enough of a copy. This constructor does
    // not call this(), so the map comes only from deepCopyUnknownFields.
    if (other.errorMessage != null) {
      this.errorMessage = other.errorMessage;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public InvalidUsername deepCopy() {
    return new InvalidUsername(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InvalidUsername)
      return this.equals((InvalidUsername)that);
    return false;
  }

  public boolean equals(InvalidUsername that) {
    if (that == null)
      return false;

    // Two instances are equal only when compareTo finds no difference in either the message or the
    // unknown fields.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(InvalidUsername other) {
    // Instances of different classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An absent message sorts first. For example, a null message against 'x' compares false to
    // true and gives -1.
    lastComparison = Boolean.valueOf(this.errorMessage != null).compareTo(other.errorMessage != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.errorMessage != null) {
      lastComparison = TBaseHelper.compareTo(this.errorMessage, other.errorMessage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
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
this.write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Java deserialization skips this class's constructors, so the map is created here before read
    // adds unknown fields to it.
    this.init_unknown_fields();
    try {
this.read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class InvalidUsernameStandardSchemeFactory implements SchemeFactory {
    public InvalidUsernameStandardScheme getScheme() {
      return new InvalidUsernameStandardScheme();
    }
  }

  private static class InvalidUsernameStandardScheme extends StandardScheme<InvalidUsername> {

    public void read(TProtocol iprot, InvalidUsername struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ERROR_MESSAGE
            struct.errorMessage = iprot.readString();
            break;
          default:
            // Any id other than 1 is stored in unknownFields rather than dropped.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, InvalidUsername struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null message is left out of the output, so reading the result back leaves errorMessage
      // null.
      if (struct.errorMessage != null) {
        oprot.writeFieldBegin(ERROR_MESSAGE_FIELD_DESC);
        oprot.writeString(struct.errorMessage);
        oprot.writeFieldEnd();
      }
      // Kept unknown fields are written before the stop marker, so a reader sees them as part of
      // this struct.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public enum _Fields implements TFieldIdEnum {
    ERROR_MESSAGE((short)1);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The standard scheme is the only one registered here; read and write look up the scheme class
    // that the protocol reports.
    schemes.put(StandardScheme.class, new InvalidUsernameStandardSchemeFactory());
  }

}
