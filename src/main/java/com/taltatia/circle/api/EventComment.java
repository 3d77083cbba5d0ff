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
 * Thrift struct for one comment on an event: the text, when it was made, and the author's avatar
 * url and name. Comments made locally before the server answers use the same struct.
 */
public class EventComment implements TBase<EventComment, EventComment._Fields>, Serializable, Cloneable, Comparable<EventComment> {
  private static final long serialVersionUID = 1L;
  /**
   * The ids 1 to 4 here must match the case labels in the scheme's read(); they are what
   * identifies each field on the wire.
   */
  private static final TStruct STRUCT_DESC = new TStruct("EventComment");
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)1);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.STRUCT, (short)2);
  private static final TField AVATAR_URL_FIELD_DESC = new TField("avatarUrl", TType.STRING, (short)3);
  private static final TField AUTHOR_NAME_FIELD_DESC = new TField("authorName", TType.STRING, (short)4);

  public String content;
  public Timestamp timestamp;
  public String avatarUrl;
  public String authorName;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public EventComment() {
    init_unknown_fields();
  }

  /**
   * Strings are shared, being immutable. The timestamp is rebuilt and the unknown-field map
   * deep-copied, so changes to the copy leave other untouched. The map comes from other, so this
   * path skips init_unknown_fields.
   */
  public EventComment(EventComment other) {
    if (other.content != null) {
      this.content = other.content;
    }
    if (other.timestamp != null) {
      this.timestamp = new Timestamp(other.timestamp);
    }
    if (other.avatarUrl != null) {
      this.avatarUrl = other.avatarUrl;
    }
    if (other.authorName != null) {
      this.authorName = other.authorName;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public EventComment(String content, Timestamp timestamp, String avatarUrl, String authorName) {
    // this() runs first so the unknown-field map exists, as on every other construction path.
    this();
    this.content = content;
    this.timestamp = timestamp;
    this.avatarUrl = avatarUrl;
    this.authorName = authorName;
  }

  public EventComment deepCopy() {
    return new EventComment(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EventComment)
      return this.equals((EventComment)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(EventComment that) {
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
  public int compareTo(EventComment other) {
    // A subclass never compares equal to this class, since differing classes order by name before
    // any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(this.content != null).compareTo(other.content != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.content != null) {
      lastComparison = TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.timestamp != null).compareTo(other.timestamp != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.timestamp != null) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.avatarUrl != null).compareTo(other.avatarUrl != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.avatarUrl != null) {
      lastComparison = TBaseHelper.compareTo(this.avatarUrl, other.avatarUrl);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.authorName != null).compareTo(other.authorName != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.authorName != null) {
      lastComparison = TBaseHelper.compareTo(this.authorName, other.authorName);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered, so a protocol reporting another scheme gets null from the
    // map and fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only nested structs are checked; no field is required.
   */
  public void validate() throws TException {
    if (timestamp != null) {
      timestamp.validate();
    }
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

  private static class EventCommentStandardSchemeFactory implements SchemeFactory {
    public EventCommentStandardScheme getScheme() {
      return new EventCommentStandardScheme();
    }
  }

  private static class EventCommentStandardScheme extends StandardScheme<EventComment> {

    public void read(TProtocol iprot, EventComment struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Fields are matched by id, not position, so they may arrive in any order; a repeated id
        // overwrites the earlier value.
        switch (schemeField.id) {
          case 1: // CONTENT
            struct.content = iprot.readString();
            break;
          case 2: // TIMESTAMP
            // Each read makes a new Timestamp rather than filling an existing one.
            struct.timestamp = new Timestamp();
            struct.timestamp.read(iprot);
            break;
          case 3: // AVATAR_URL
            struct.avatarUrl = iprot.readString();
            break;
          case 4: // AUTHOR_NAME
            struct.authorName = iprot.readString();
            break;
          default:
            // Ids other than 1 to 4 are kept raw, so data from a newer writer survives a
            // read-then-write.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checks run only after the STOP marker, so the whole struct is consumed even when
      // validation then throws.
      struct.validate();
    }

    public void write(TProtocol oprot, EventComment struct) throws TException {
      // Validation runs before any bytes are written, so a failing check leaves nothing partial in
      // the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out altogether, and a reader then leaves them null.
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
      }
      if (struct.timestamp != null) {
        oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        struct.timestamp.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        oprot.writeFieldBegin(AVATAR_URL_FIELD_DESC);
        oprot.writeString(struct.avatarUrl);
        oprot.writeFieldEnd();
      }
      if (struct.authorName != null) {
        oprot.writeFieldBegin(AUTHOR_NAME_FIELD_DESC);
        oprot.writeString(struct.authorName);
        oprot.writeFieldEnd();
      }
      // Unknown fields are written after the known ones, just before STOP, whatever their original
      // position.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new EventCommentStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    CONTENT((short)1),
    TIMESTAMP((short)2),
    AVATAR_URL((short)3),
    AUTHOR_NAME((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * Called from the no-arg constructor and readObject; the copy constructor fills the map from
   * deepCopyUnknownFields instead.
   */
  void init_unknown_fields() {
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
