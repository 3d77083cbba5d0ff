/*
 * Models a Thrift struct with a required boolean toYou (id 2), a required string message (id 3)
 * and an optional Timestamp updatedAt (id 8), plus unrecognised fields kept as raw bytes. Because
 * toYou is a primitive, its presence lives in a bit of __isset_bitfield, while message and
 * updatedAt count as present when non-null. Reading goes through the standard scheme, which fills
 * fields by id, rejects data lacking toYou and then calls validate; writing calls validate first.
 * Equality, ordering and Java serialization all build on compareTo and the same binary read/write
 * path.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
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

public class Message implements TBase<Message, Message._Fields>, Serializable, Cloneable, Comparable<Message> {
  private static final long serialVersionUID = 1L;

  private static final TStruct STRUCT_DESC = new TStruct("Message");

  private static final TField TO_YOU_FIELD_DESC = new TField("toYou", TType.BOOL, (short)2);
  private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short)3);
  private static final TField UPDATED_AT_FIELD_DESC = new TField("updatedAt", TType.STRUCT, (short)8);

  void init_unknown_fields(){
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

  /**
   * A primitive has no null state, so whether this was assigned is recorded separately in bit
   * __TOYOU_ISSET_ID of __isset_bitfield.
   */
  public boolean toYou; // required
  public String message; // required
  public Timestamp updatedAt; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    TO_YOU((short)2),
    MESSAGE((short)3),
    UPDATED_AT((short)8);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __TOYOU_ISSET_ID = 0;
  /**
   * Only bit 0 (toYou) is used; message and updatedAt need no bit because null marks them absent.
   */
  private byte __isset_bitfield = 0;

  public Message() {
    init_unknown_fields();

  }

  /**
   * Marks toYou as set so the value counts as present; message is stored as given, and a null here
   * only surfaces when validate runs on write.
   */
  public Message(
    boolean toYou,
    String message)
  {
    this();
    this.toYou = toYou;
    setToYouIsSet(true);
    this.message = message;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Message(Message other) {
    // Copying the whole bitfield carries over whether toYou was set, not just its value.
    __isset_bitfield = other.__isset_bitfield;
    this.toYou = other.toYou;
    if (other.message != null) {
      this.message = other.message;
    }
    if (other.updatedAt != null) {
      // A new Timestamp is built from the other's, so the two Message objects never hold the same
      // Timestamp instance.
      this.updatedAt = new Timestamp(other.updatedAt);
    }
    unknownFields=other.deepCopyUnknownFields();
  }

  public Message deepCopy() {
    return new Message(this);
  }

  public boolean isToYou() {
    return this.toYou;
  }

  public Message setToYou(boolean toYou) {
    this.toYou = toYou;
    setToYouIsSet(true);
    return this;
  }

  public void unsetToYou() {
    // Clears the bit only; the stored boolean keeps its value, and write still emits it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TOYOU_ISSET_ID);
  }

  /** Returns true if field toYou is set (has been assigned a value) and false otherwise */
  public boolean isSetToYou() {
    return EncodingUtils.testBit(__isset_bitfield, __TOYOU_ISSET_ID);
  }

  public void setToYouIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOYOU_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Message)
      return this.equals((Message)that);
    return false;
  }

  public boolean equals(Message that) {
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(Message other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Message typedOther = (Message)other;

    // Fields are compared in id order, presence before value:
    // Boolean.valueOf(true).compareTo(false) is 1, so an instance with toYou set sorts after one
    // without it regardless of the boolean itself.
    lastComparison = Boolean.valueOf(isSetToYou()).compareTo(typedOther.isSetToYou());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetToYou()) {
      lastComparison = TBaseHelper.compareTo(this.toYou, typedOther.toYou);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.message != null).compareTo(typedOther.message != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.message != null) {
      lastComparison = TBaseHelper.compareTo(this.message, typedOther.message);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.updatedAt != null).compareTo(typedOther.updatedAt != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.updatedAt != null) {
      lastComparison = TBaseHelper.compareTo(this.updatedAt, typedOther.updatedAt);
      if (lastComparison != 0) { return lastComparison; }
    }
    // Unknown fields break ties last, so two messages with equal declared fields still differ if
    // they kept different extra data.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) { return lastComparison; }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only message is required here; toYou is checked by the reader instead, so write does not need
   * its isset bit and emits whatever value it holds, false by default.
   */
  public void validate() throws TException {
    // check for required fields
    if (message == null) {
      throw new TProtocolException("Required field 'message' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (updatedAt != null) {
      updatedAt.validate();
    }
  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MessageStandardSchemeFactory());
  }

  private static class MessageStandardSchemeFactory implements SchemeFactory {
    public MessageStandardScheme getScheme() {
      return new MessageStandardScheme();
    }
  }

  private static class MessageStandardScheme extends StandardScheme<Message> {

    public void read(TProtocol iprot, Message struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // The loop consumes fields until the STOP marker; a field id seen twice overwrites the
        // earlier value, so two message fields leave the second string.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 2: // TO_YOU
            struct.toYou = iprot.readBool();
            struct.setToYouIsSet(true);
            break;
          case 3: // MESSAGE
            struct.message = iprot.readString();
            break;
          case 8: // UPDATED_AT
            // A fresh Timestamp is created for each occurrence and reads its own nested struct
            // from the same protocol.
            struct.updatedAt = new Timestamp();
            struct.updatedAt.read(iprot);
            break;
          default:
            // Ids other than 2, 3 and 8 are captured with their header so they survive a
            // read/write round trip.
            struct.addUnknownField(schemeField, iprot);

        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // toYou is a primitive, so its presence is checked here rather than in validate()
      if (!struct.isSetToYou()) {
        throw new TProtocolException("Required field 'toYou' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, Message struct) throws TException {
      // Validating before writeStructBegin means a missing message throws before any part of the
      // struct is emitted.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TO_YOU_FIELD_DESC);
      // toYou is written unconditionally; message and updatedAt are written only when non-null.
      oprot.writeBool(struct.toYou);
      oprot.writeFieldEnd();
      if (struct.message != null) {
        oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
        oprot.writeString(struct.message);
        oprot.writeFieldEnd();
      }
      if (struct.updatedAt != null) {
        if (struct.updatedAt != null) {
          oprot.writeFieldBegin(UPDATED_AT_FIELD_DESC);
          struct.updatedAt.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Preserved unknown fields are emitted after the declared ones and before the STOP marker.
      struct.outputUnknownFields(oprot);

      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Because write validates first, a null message makes writeObject fail with an IOException
      // wrapping the TProtocolException.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      // The unknown-field map is created here because no constructor ran and read stores extra
      // fields in it.
      init_unknown_fields();
    try {
      // java serialization doesn't call the default constructor, so the isset bits are reset here
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
