package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct for a comment on a feed post: who wrote it, its text and time, who liked it, and
 * what the current user may do with it. needsPublishPermission is optional and only sent when the
 * server wants the client to ask for a publish permission.
 */
public class FeedComment implements TBase<FeedComment, FeedComment._Fields>, Serializable, Cloneable, Comparable<FeedComment> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedComment");
  /**
   * The numeric ids, not the names, identify fields on the wire. They must match the reader's
   * switch, the _Fields enum and every peer, so an id must not be renumbered or reused.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  private static final TField AUTHOR_FIELD_DESC = new TField("author", TType.STRUCT, (short)2);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)3);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.STRUCT, (short)4);
  private static final TField LIKES_FIELD_DESC = new TField("likes", TType.LIST, (short)5);
  private static final TField SELF_LIKED_FIELD_DESC = new TField("selfLiked", TType.BOOL, (short)6);
  private static final TField CAN_DELETE_FIELD_DESC = new TField("canDelete", TType.BOOL, (short)7);
  private static final TField NEEDS_PUBLISH_PERMISSION_FIELD_DESC = new TField("needsPublishPermission", TType.BOOL, (short)8);

  public String id;
  public ProfileV2 author;
  public String content;
  public Timestamp timestamp;
  public List<ProfileV2> likes;
  /**
   * These three booleans cannot be null, so whether each was set is tracked by a bit in
   * __isset_bitfield.
   */
  public boolean selfLiked;
  public boolean canDelete;
  public boolean needsPublishPermission;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public FeedComment() {
    // read stores unrecognised fields in this map, so it must exist before read runs.
    init_unknown_fields();
  }

  public FeedComment(FeedComment other) {
    // Copying the bits keeps an unset flag unset in the copy, so compareTo and the optional write
    // of needsPublishPermission treat both alike.
    __isset_bitfield = other.__isset_bitfield;
    if (other.id != null) {
      // Strings are immutable and can be shared. Author, timestamp and every liked profile get
      // their own copies, so changing the copy leaves the original alone.
      this.id = other.id;
    }
    if (other.author != null) {
      this.author = new ProfileV2(other.author);
    }
    if (other.content != null) {
      this.content = other.content;
    }
    if (other.timestamp != null) {
      this.timestamp = new Timestamp(other.timestamp);
    }
    if (other.likes != null) {
      List<ProfileV2> __this__likes = new ArrayList<ProfileV2>();
      for (ProfileV2 other_element : other.likes) {
        __this__likes.add(new ProfileV2(other_element));
      }
      this.likes = __this__likes;
    }
    this.selfLiked = other.selfLiked;
    this.canDelete = other.canDelete;
    this.needsPublishPermission = other.needsPublishPermission;
    // The copy gets its own map rather than sharing other's.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FeedComment deepCopy() {
    return new FeedComment(this);
  }

  public ProfileV2 getAuthor() {
    return this.author;
  }

  public FeedComment setAuthor(ProfileV2 author) {
    this.author = author;
    return this;
  }

  public String getContent() {
    return this.content;
  }

  public FeedComment setContent(String content) {
    this.content = content;
    return this;
  }

  public Timestamp getTimestamp() {
    return this.timestamp;
  }

  public FeedComment setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * A null list and an empty one both report 0 here, yet compareTo and write tell them apart. A
   * null list is left off the wire, while an empty one is written with zero elements.
   */
  public int getLikesSize() {
    return (this.likes == null) ? 0 : this.likes.size();
  }

  public void addToLikes(ProfileV2 elem) {
    // The list is created on the first add, so a comment nobody liked keeps likes null and sends
    // no likes field.
    if (this.likes == null) {
      this.likes = new ArrayList<ProfileV2>();
    }
    this.likes.add(elem);
  }

  public List<ProfileV2> getLikes() {
    return this.likes;
  }

  public boolean isSelfLiked() {
    return this.selfLiked;
  }

  /**
   * Each flag setter also marks the flag set. The matching unset method only clears the bit and
   * leaves the old value in the field.
   */
  public FeedComment setSelfLiked(boolean selfLiked) {
    this.selfLiked = selfLiked;
    setSelfLikedIsSet(true);
    return this;
  }

  public void unsetSelfLiked() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __SELFLIKED_ISSET_ID);
  }

  public boolean isSetSelfLiked() {
    return EncodingUtils.testBit(this.__isset_bitfield, __SELFLIKED_ISSET_ID);
  }

  public void setSelfLikedIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __SELFLIKED_ISSET_ID, value);
  }

  public boolean isCanDelete() {
    return this.canDelete;
  }

  public FeedComment setCanDelete(boolean canDelete) {
    this.canDelete = canDelete;
    setCanDeleteIsSet(true);
    return this;
  }

  public void unsetCanDelete() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __CANDELETE_ISSET_ID);
  }

  public boolean isSetCanDelete() {
    return EncodingUtils.testBit(this.__isset_bitfield, __CANDELETE_ISSET_ID);
  }

  public void setCanDeleteIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __CANDELETE_ISSET_ID, value);
  }

  public boolean isNeedsPublishPermission() {
    return this.needsPublishPermission;
  }

  /**
   * Only this flag's bit decides whether it is written, so setting it to false still sends an
   * explicit false.
   */
  public FeedComment setNeedsPublishPermission(boolean needsPublishPermission) {
    this.needsPublishPermission = needsPublishPermission;
    setNeedsPublishPermissionIsSet(true);
    return this;
  }

  public void unsetNeedsPublishPermission() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __NEEDSPUBLISHPERMISSION_ISSET_ID);
  }

  public boolean isSetNeedsPublishPermission() {
    return EncodingUtils.testBit(this.__isset_bitfield, __NEEDSPUBLISHPERMISSION_ISSET_ID);
  }

  public void setNeedsPublishPermissionIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __NEEDSPUBLISHPERMISSION_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FeedComment)
      return this.equals((FeedComment)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(FeedComment that) {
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
  public int compareTo(FeedComment other) {
    // Ordering by class name keeps compareTo total when a subclass is compared with this class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // false sorts before true, so a comment with a null id sorts before one that has an id.
    lastComparison = Boolean.valueOf(this.id != null).compareTo(other.id != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.id != null) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.author != null).compareTo(other.author != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.author != null) {
      lastComparison = TBaseHelper.compareTo(this.author, other.author);
      if (lastComparison != 0)
        return lastComparison;
    }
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
    lastComparison = Boolean.valueOf(this.likes != null).compareTo(other.likes != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.likes != null) {
      lastComparison = TBaseHelper.compareTo(this.likes, other.likes);
      if (lastComparison != 0)
        return lastComparison;
    }
    // For the booleans the isSet bit, not the value, decides presence. An unset false and a set
    // false are not equal.
    lastComparison = Boolean.valueOf(this.isSetSelfLiked()).compareTo(other.isSetSelfLiked());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetSelfLiked()) {
      lastComparison = TBaseHelper.compareTo(this.selfLiked, other.selfLiked);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetCanDelete()).compareTo(other.isSetCanDelete());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetCanDelete()) {
      lastComparison = TBaseHelper.compareTo(this.canDelete, other.canDelete);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetNeedsPublishPermission()).compareTo(other.isSetNeedsPublishPermission());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetNeedsPublishPermission()) {
      lastComparison = TBaseHelper.compareTo(this.needsPublishPermission, other.needsPublishPermission);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered, so read and write work only with protocols whose
    // getScheme() returns that class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only nested structs are checked; no field is required.
   */
  public void validate() throws TException {
    if (author != null) {
      author.validate();
    }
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
   * readObject runs without the constructor, so the map and the flags must be reset here before
   * read() fills them.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class FeedCommentStandardSchemeFactory implements SchemeFactory {
    public FeedCommentStandardScheme getScheme() {
      return new FeedCommentStandardScheme();
    }
  }

  private static class FeedCommentStandardScheme extends StandardScheme<FeedComment> {

    public void read(TProtocol iprot, FeedComment struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            struct.id = iprot.readString();
            break;
          case 2: // AUTHOR
            struct.author = new ProfileV2();
            struct.author.read(iprot);
            break;
          case 3: // CONTENT
            struct.content = iprot.readString();
            break;
          case 4: // TIMESTAMP
            struct.timestamp = new Timestamp();
            struct.timestamp.read(iprot);
            break;
          case 5: // LIKES
            {
              TList _list = iprot.readListBegin();
              // The list is sized from the count in the list header and filled with exactly that
              // many elements.
              struct.likes = new ArrayList<ProfileV2>(_list.size);
              for (int _i = 0; _i < _list.size; ++_i)
              {
                ProfileV2 _elem;
                _elem = new ProfileV2();
                _elem.read(iprot);
                struct.likes.add(_elem);
              }
              iprot.readListEnd();
            }
            break;
          case 6: // SELF_LIKED
            // Reading a flag marks it set even when the value is false, so a round trip keeps it
            // apart from an unset flag.
            struct.selfLiked = iprot.readBool();
            struct.setSelfLikedIsSet(true);
            break;
          case 7: // CAN_DELETE
            struct.canDelete = iprot.readBool();
            struct.setCanDeleteIsSet(true);
            break;
          case 8: // NEEDS_PUBLISH_PERMISSION
            struct.needsPublishPermission = iprot.readBool();
            struct.setNeedsPublishPermissionIsSet(true);
            break;
          default:
            // Unrecognised ids are kept as raw bytes, not skipped, so outputUnknownFields can
            // write them back.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // The check runs only once the whole struct, nested structs included, has been read.
      struct.validate();
    }

    public void write(TProtocol oprot, FeedComment struct) throws TException {
      // The check runs before any bytes are written, so a failing nested struct leaves no partial
      // struct on the wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.author != null) {
        oprot.writeFieldBegin(AUTHOR_FIELD_DESC);
        struct.author.write(oprot);
        oprot.writeFieldEnd();
      }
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
      if (struct.likes != null) {
        oprot.writeFieldBegin(LIKES_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.likes.size()));
          for (ProfileV2 _iter : struct.likes)
          {
            _iter.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // selfLiked and canDelete are written even when unset, with their current value (false
      // unless assigned), so a reader always sees them as set.
      oprot.writeFieldBegin(SELF_LIKED_FIELD_DESC);
      oprot.writeBool(struct.selfLiked);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_DELETE_FIELD_DESC);
      oprot.writeBool(struct.canDelete);
      oprot.writeFieldEnd();
      // needsPublishPermission is left off the wire unless its bit is set.
      if (struct.isSetNeedsPublishPermission()) {
        oprot.writeFieldBegin(NEEDS_PUBLISH_PERMISSION_FIELD_DESC);
        oprot.writeBool(struct.needsPublishPermission);
        oprot.writeFieldEnd();
      }
      // Unknown fields follow the known ones and must come before the stop marker that ends the
      // struct.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Bit positions inside __isset_bitfield; a byte holds up to 8 of them.
   */
  private static final int __SELFLIKED_ISSET_ID = 0;
  private static final int __CANDELETE_ISSET_ID = 1;
  private static final int __NEEDSPUBLISHPERMISSION_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // This map is filled once when the class loads; read and write look the scheme up here on
    // every call.
    schemes.put(StandardScheme.class, new FeedCommentStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    ID((short)1),
    AUTHOR((short)2),
    CONTENT((short)3),
    TIMESTAMP((short)4),
    LIKES((short)5),
    SELF_LIKED((short)6),
    CAN_DELETE((short)7),
    NEEDS_PUBLISH_PERMISSION((short)8);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * This replaces any existing map and drops the unknown fields kept so far.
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
