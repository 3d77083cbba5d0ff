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

/**
 * Thrift struct for the context line above a feed post: an html string, and the callback to run
 * when the line is tapped.
 */
public class FeedItemContext implements TBase<FeedItemContext, FeedItemContext._Fields>, Serializable, Cloneable, Comparable<FeedItemContext> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedItemContext");
  /**
   * The numeric ids identify fields on the wire and must match the reader's switch, the _Fields
   * enum and every peer.
   */
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRING, (short)1);
  private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short)2);

  public String context;
  public GenCallback callback;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public FeedItemContext() {
    init_unknown_fields();
  }

  public FeedItemContext(FeedItemContext other) {
    // There are no isSet bits here: both fields are references, and null means absent.
    if (other.context != null) {
      // The string is shared; the callback gets its own copy, and so does the unknown field map.
      this.context = other.context;
    }
    if (other.callback != null) {
      this.callback = new GenCallback(other.callback);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FeedItemContext deepCopy() {
    return new FeedItemContext(this);
  }

  public String getContext() {
    return this.context;
  }

  /** Returns true if field context is set (has been assigned a value) and false otherwise */
  public boolean isSetContext() {
    return this.context != null;
  }

  public GenCallback getCallback() {
    return this.callback;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FeedItemContext)
      return this.equals((FeedItemContext)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(FeedItemContext that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, which stays consistent with equals; every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, an absent field sorting before a present one; unknown
   * fields decide only when all known fields tie.
   */
  public int compareTo(FeedItemContext other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // A null context sorts before a present one, whatever the callbacks hold.
    lastComparison = Boolean.valueOf(this.context != null).compareTo(other.context != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.context != null) {
      lastComparison = TBaseHelper.compareTo(this.context, other.context);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.callback != null).compareTo(other.callback != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.callback != null) {
      lastComparison = TBaseHelper.compareTo(this.callback, other.callback);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered, so this works only with protocols whose getScheme()
    // returns that class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required, so there is nothing to check.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization goes through Thrift's binary encoding instead of default field
   * serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * readObject runs without the constructor, so the map must be created here before read()
   * fills it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class FeedItemContextStandardSchemeFactory implements SchemeFactory {
    public FeedItemContextStandardScheme getScheme() {
      return new FeedItemContextStandardScheme();
    }
  }

  private static class FeedItemContextStandardScheme extends StandardScheme<FeedItemContext> {

    public void read(TProtocol iprot, FeedItemContext struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // CONTEXT
            struct.context = iprot.readString();
            break;
          case 2: // CALLBACK
            struct.callback = new GenCallback();
            struct.callback.read(iprot);
            break;
          default:
            // Unrecognised ids are kept as raw bytes so that write can send them back unchanged.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate is empty, so a struct with neither field reads without error.
      struct.validate();
    }

    public void write(TProtocol oprot, FeedItemContext struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are omitted, so an empty struct is written as just the stop marker plus any
      // unknown fields.
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        oprot.writeString(struct.context);
        oprot.writeFieldEnd();
      }
      if (struct.callback != null) {
        oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
        struct.callback.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields must come before the stop marker that ends the struct.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FeedItemContextStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    CONTEXT((short)1),
    CALLBACK((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  void init_unknown_fields() {
    // This replaces any existing map and drops the unknown fields kept so far.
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
