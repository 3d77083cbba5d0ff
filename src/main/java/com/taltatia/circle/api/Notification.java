/*
 * Thrift struct for one notification: three optional strings, a Timestamp, a GenCallback and an
 * isRead flag, with field ids 1 to 6 fixed by the descriptors and the _Fields enum. A reference
 * field counts as present when it is non-null, while isRead, being primitive, tracks its presence
 * in one bit of __isset_bitfield. The standard scheme reads fields by id into the public members
 * and keeps unrecognised ids in unknownFields. It writes the non-null fields in id order, then
 * isRead, then the unknown fields. validate runs after each read and before each write, and
 * compareTo supplies both ordering and equality.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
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

public class Notification implements TBase<Notification, Notification._Fields>, java.io.Serializable, Cloneable, Comparable<Notification> {
  private static final long serialVersionUID = 1L;

  private static final TStruct STRUCT_DESC = new TStruct("Notification");

  /**
   * Each descriptor carries the name, wire type and id that its field is written with; the ids
   * must match the case labels in the reading scheme.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  private static final TField TEXT_FIELD_DESC = new TField("text", TType.STRING, (short)2);
  private static final TField IMAGE_FIELD_DESC = new TField("image", TType.STRING, (short)3);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.STRUCT, (short)4);
  private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short)5);
  private static final TField IS_READ_FIELD_DESC = new TField("isRead", TType.BOOL, (short)6);

  public String id;
  public String text;
  public String image;
  public Timestamp timestamp;
  public GenCallback callback;
  public boolean isRead;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1),
    TEXT((short)2),
    IMAGE((short)3),
    TIMESTAMP((short)4),
    CALLBACK((short)5),
    IS_READ((short)6);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __ISREAD_ISSET_ID = 0;
  /**
   * One byte of presence flags. Bit __ISREAD_ISSET_ID (0) records whether isRead was assigned,
   * since a primitive boolean cannot be null.
   */
  private byte __isset_bitfield = 0;

  public Notification() {
    init_unknown_fields();
  }

  public Notification(
    String id,
    String text,
    String image,
    Timestamp timestamp,
    GenCallback callback,
    boolean isRead)
  {
    // Calling this() creates the unknown-field map, which the assignments below do not do.
    this();
    this.id = id;
    this.text = text;
    this.image = image;
    this.timestamp = timestamp;
    this.callback = callback;
    this.isRead = isRead;
    // Passing isRead through this constructor marks it as set, even when the value is false.
    setIsReadIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Notification(Notification other) {
    // Copying the bitfield carries over whether isRead was set, not only its value.
    __isset_bitfield = other.__isset_bitfield;
    if (other.id != null) {
      this.id = other.id;
    }
    if (other.text != null) {
      this.text = other.text;
    }
    if (other.image != null) {
      this.image = other.image;
    }
    if (other.timestamp != null) {
      // Struct fields are copied through their own copy constructors, so the copy shares no
      // Timestamp or GenCallback with other; strings are shared because they are immutable.
      this.timestamp = new Timestamp(other.timestamp);
    }
    if (other.callback != null) {
      this.callback = new GenCallback(other.callback);
    }
    this.isRead = other.isRead;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public Notification deepCopy() {
    return new Notification(this);
  }

  public boolean isIsRead() {
    return this.isRead;
  }

  public Notification setIsRead(boolean isRead) {
    this.isRead = isRead;
    setIsReadIsSet(true);
    return this;
  }

  /**
   * Clearing the bit leaves the stored value unchanged; only isSetIsRead and compareTo see the
   * difference.
   */
  public void unsetIsRead() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ISREAD_ISSET_ID);
  }

  /** Returns true if field isRead is set (has been assigned a value) and false otherwise */
  public boolean isSetIsRead() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ISREAD_ISSET_ID);
  }

  public void setIsReadIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ISREAD_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Notification)
      return this.equals((Notification)that);
    return false;
  }

  public boolean equals(Notification that) {
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to zero, so equal instances always hash alike and hashed collections
    // rely on equals to separate them.
    return 0;
  }

  @Override
  public int compareTo(Notification other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Notification typedOther = (Notification)other;

    // Fields are compared in id order, and at each step a null field sorts before a non-null one
    // because false compares below true. For example, if this.id is null and other.id is "a", the
    // result is -1 at once, whatever the later fields hold.
    lastComparison = Boolean.valueOf(this.id != null).compareTo(typedOther.id != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.id != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.text != null).compareTo(typedOther.text != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.text != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.text, typedOther.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.image != null).compareTo(typedOther.image != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.image != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.image, typedOther.image);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.timestamp != null).compareTo(typedOther.timestamp != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.timestamp != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timestamp, typedOther.timestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.callback != null).compareTo(typedOther.callback != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.callback != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callback, typedOther.callback);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // isRead is compared by its presence bit first, so an unset false and a set false are not
    // equal.
    lastComparison = Boolean.valueOf(isSetIsRead()).compareTo(typedOther.isSetIsRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsRead()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isRead, typedOther.isRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The unknown-field maps decide only when all six declared fields tie.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, typedOther.unknownFields);
    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
    // Only timestamp is checked here, through its own validate; a null timestamp passes.
    if (timestamp != null) {
      timestamp.validate();
    }
  }

  private static class NotificationStandardSchemeFactory implements SchemeFactory {
    public NotificationStandardScheme getScheme() {
      return new NotificationStandardScheme();
    }
  }

  private static class NotificationStandardScheme extends StandardScheme<Notification> {

    public void read(TProtocol iprot, Notification struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // A repeated id overwrites the earlier value. Ids outside 1 to 6 are kept in unknownFields
        // rather than dropped.
        switch (schemeField.id) {
          case 1: // ID
            struct.id = iprot.readString();
            break;
          case 2: // TEXT
            struct.text = iprot.readString();
            break;
          case 3: // IMAGE
            struct.image = iprot.readString();
            break;
          case 4: // TIMESTAMP
            // A fresh Timestamp is created for each occurrence and fills itself from the stream,
            // so no earlier object is reused.
            struct.timestamp = new Timestamp();
            struct.timestamp.read(iprot);
            break;
          case 5: // CALLBACK
            struct.callback = new GenCallback();
            struct.callback.read(iprot);
            break;
          case 6: // IS_READ
            struct.isRead = iprot.readBool();
            // Setting the bit records that isRead came from the stream; without it compareTo would
            // treat the field as unset.
            struct.setIsReadIsSet(true);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, Notification struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.text != null) {
        oprot.writeFieldBegin(TEXT_FIELD_DESC);
        oprot.writeString(struct.text);
        oprot.writeFieldEnd();
      }
      if (struct.image != null) {
        oprot.writeFieldBegin(IMAGE_FIELD_DESC);
        oprot.writeString(struct.image);
        oprot.writeFieldEnd();
      }
      if (struct.timestamp != null) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        struct.timestamp.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.callback != null) {
        oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
        struct.callback.write(oprot);
        oprot.writeFieldEnd();
      }
      // isRead is written whatever its presence bit says. A struct read back therefore always
      // reports isSetIsRead as true, holding false if the value was never assigned.
      oprot.writeFieldBegin(IS_READ_FIELD_DESC);
      oprot.writeBool(struct.isRead);
      oprot.writeFieldEnd();
      // Unknown fields go out after the declared ones and before the stop marker, so fields this
      // code does not know are passed through.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NotificationStandardSchemeFactory());
  }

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
    // Java deserialization skips this class's constructors, so the map is created here and the
    // bitfield is cleared. That way isRead's presence comes only from the stream.
    init_unknown_fields();
    try {
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
