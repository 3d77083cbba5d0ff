/*
 * Holds one required string, navigatorUrl, and moves it to and from a Thrift protocol while
 * keeping any fields it does not recognise. read and write look up a scheme factory by the
 * protocol's scheme class. The standard scheme reads field 1, stores other field ids in
 * unknownFields, and then calls validate, which throws when navigatorUrl is null. Java
 * serialization takes the same path through a binary protocol over the object stream. equals is
 * built on compareTo, which orders by navigatorUrl and then by the unknown fields.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GotoScreen implements TBase<GotoScreen, GotoScreen._Fields>, Serializable, Cloneable, Comparable<GotoScreen> {
  private static final long serialVersionUID = 1L;

  private static final TStruct STRUCT_DESC = new TStruct("GotoScreen");

  /**
   * Id 1 and type STRING must match the case label in the scheme's read switch, or incoming values
   * land in unknownFields instead of navigatorUrl.
   */
  private static final TField NAVIGATOR_URL_FIELD_DESC = new TField("navigatorUrl", TType.STRING, (short)1);

  /**
   * Keyed by scheme class, and read and write index it with the protocol's scheme; only
   * StandardScheme is registered here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GotoScreenStandardSchemeFactory());
  }

  public String navigatorUrl; // required

  /** The set of fields this struct contains. */
  public static enum _Fields implements TFieldIdEnum {
    NAVIGATOR_URL((short)1);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

   /**
    * Raw bytes of fields with unrecognised ids, keyed by their field header, which write emits
    * again so a read-then-write round trip keeps them. It must exist before read stores into it,
    * which is why the constructors and readObject create it.
    */
   Map<TField, ByteBuffer> unknownFields;

   void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }

   public final void addUnknownField(TField unknownField, TProtocol iproto) throws TException {
    TBaseHelper.addUnknownField(unknownField, iproto, unknownFields);
  }

   public final void outputUnknownFields(TProtocol oproto) throws TException {
    TBaseHelper.outputUnknownFields(oproto, unknownFields);
  }

   public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  public GotoScreen() {
    init_unknown_fields();
  }

  /**
   * Chains to the no-arg constructor so unknownFields is created before the field is set.
   */
  public GotoScreen(
    String navigatorUrl)
  {
    this();
    this.navigatorUrl = navigatorUrl;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GotoScreen(GotoScreen other) {
    if (other.navigatorUrl != null) {
      this.navigatorUrl = other.navigatorUrl;
    }
    
    // This constructor does not chain to this(), so the copy's map comes only from the other
    // object's deep copy; the string itself is shared, which is harmless because strings are
    // immutable.
    unknownFields = other.deepCopyUnknownFields();
  }

  public GotoScreen deepCopy() {
    return new GotoScreen(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GotoScreen)
      return this.equals((GotoScreen)that);
    return false;
  }

  public boolean equals(GotoScreen that) {
    if (that == null)
      return false;

    // Equality means compareTo returns zero, so two objects with the same navigatorUrl but
    // different unknown fields are not equal.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same hash, which stays consistent with equals because equal
    // objects always hash alike.
    return 0;
  }

  public int compareTo(GotoScreen other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset fields sort before set ones: if this.navigatorUrl is null and the other's is "a",
    // false.compareTo(true) gives -1.
    lastComparison = Boolean.valueOf(this.navigatorUrl != null).compareTo(other.navigatorUrl != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.navigatorUrl != null) {
      lastComparison = TBaseHelper.compareTo(this.navigatorUrl, other.navigatorUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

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
    // check for required fields
    if (navigatorUrl == null) {
      // Called after read consumes the struct and before write emits anything, so a missing url
      // fails in both directions.
      throw new TProtocolException("Required field 'navigatorUrl' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips the constructors, so unknownFields would still be null here; it must
      // exist before read stores unrecognised fields.
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GotoScreenStandardSchemeFactory implements SchemeFactory {
    public GotoScreenStandardScheme getScheme() {
      return new GotoScreenStandardScheme();
    }
  }

  private static class GotoScreenStandardScheme extends StandardScheme<GotoScreen> {

    public void read(TProtocol iprot, GotoScreen struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header marks the end of the struct and has no payload, so the loop exits before
        // calling readFieldEnd.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NAVIGATOR_URL
            struct.navigatorUrl = iprot.readString();
            break;
          default:
            // Any id other than 1 is consumed in full and kept, so the stream stays aligned for
            // the next field header.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is read, so a stream lacking field 1 is read to its end
      // before the exception.
      struct.validate();
    }

    public void write(TProtocol oprot, GotoScreen struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.navigatorUrl != null) {
        oprot.writeFieldBegin(NAVIGATOR_URL_FIELD_DESC);
        oprot.writeString(struct.navigatorUrl);
        oprot.writeFieldEnd();
      }
      // Unknown fields are written after the known one and before the stop marker, inside the same
      // struct.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
