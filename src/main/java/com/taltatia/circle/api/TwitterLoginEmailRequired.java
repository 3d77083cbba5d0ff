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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift exception raised by a Twitter login when the server needs an email address before it can
 * create the account. It declares no fields; anything read from the wire is kept as an unknown
 * field and written back out.
 */
public class TwitterLoginEmailRequired extends TException implements TBase<TwitterLoginEmailRequired, TwitterLoginEmailRequired._Fields>, Serializable, Cloneable, Comparable<TwitterLoginEmailRequired> {
  private static final long serialVersionUID = 1L;

  private static final TStruct STRUCT_DESC = new TStruct("TwitterLoginEmailRequired");

  void init_unknown_fields(){
    // Every method touching unknownFields expects this map; the copy constructor takes a fresh map
    // from deepCopyUnknownFields instead.
    unknownFields=new HashMap<TField, ByteBuffer>();
  }

  public final void addUnknownField(TField tField, TProtocol iprot) throws TException{
    TBaseHelper.addUnknownField(tField, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException{
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField, ByteBuffer> deepCopyUnknownFields(){ return TUnion.deepCopyMap(unknownFields); }
  Map<TField, ByteBuffer> unknownFields;

  public TwitterLoginEmailRequired() {
    // The exception is built with no message; only the unknown fields carry data.
    init_unknown_fields();

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TwitterLoginEmailRequired(TwitterLoginEmailRequired other) {
    // The superclass part starts fresh, so the copy has no message or cause; only unknown fields
    // carry over.
    unknownFields=other.deepCopyUnknownFields();
  }

  public TwitterLoginEmailRequired deepCopy() {
    return new TwitterLoginEmailRequired(this);
  }

  @Override
  public boolean equals(Object that) {
    // Null and other types are unequal; a TwitterLoginEmailRequired goes through compareTo.
    if (that == null)
      return false;
    if (that instanceof TwitterLoginEmailRequired)
      return this.equals((TwitterLoginEmailRequired)that);
    return false;
  }

  public boolean equals(TwitterLoginEmailRequired that) {
    if (that == null)
      return false;

    // Equality rests on compareTo, so two instances are equal exactly when their unknown field
    // maps compare equal.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals however the unknown fields differ, at the cost
    // of every instance sharing one bucket.
    return 0;
  }

  public int compareTo(TwitterLoginEmailRequired other) {
    // Instances of different subclasses are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Ordering rests solely on the unknown field maps, since no field is declared.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) { return lastComparison; }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // Looks up the scheme by the protocol's scheme class; only StandardScheme is registered, so
    // any other scheme would find no factory.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Same lookup as read: only StandardScheme has a registered factory.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required, so this never throws; read and write still call it.
   */
  public void validate() throws TException {
  }

  /**
   * The set of fields this struct contains.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * No constants: the struct declares no fields.
     */
    ;
    private final short _thriftId;

    private _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); filled once when the class
   * loads.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TwitterLoginEmailRequiredStandardSchemeFactory());
  }

  private static class TwitterLoginEmailRequiredStandardSchemeFactory implements SchemeFactory {
    public TwitterLoginEmailRequiredStandardScheme getScheme() {
      return new TwitterLoginEmailRequiredStandardScheme();
    }
  }

  private static class TwitterLoginEmailRequiredStandardScheme extends StandardScheme<TwitterLoginEmailRequired> {

    public void read(TProtocol iprot, TwitterLoginEmailRequired struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the struct's end and is the loop's only exit.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        
                // Every field id is unknown here, so each field is stored raw by the helper and
                // the loop ends only at a STOP field.
                struct.addUnknownField(schemeField, iprot);

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs after the struct end is consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, TwitterLoginEmailRequired struct) throws TException {
      // Validation comes before writeStructBegin so a failure leaves nothing partly written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unknown fields are written back in the map's iteration order, which need not match the
      // order they were read in.
      struct.outputUnknownFields(oprot);

      // The STOP marker tells a reader where this struct's fields end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is routed through Thrift binary encoding, and any TException is wrapped
      // so it surfaces as an IOException.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      // Java deserialization does not run the constructor, so the map must be created here before
      // read() adds to it.
      init_unknown_fields();
    try {
      // Any TException from decoding is rethrown as IOException, as Java deserialization expects.
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
