/*
 * Carries a required session id, an optional map from AvatarSize to URL string and an optional
 * defaultAvatar flag, and encodes them with Thrift. A primitive boolean cannot be null, so a
 * one-bit isset field records whether defaultAvatar was assigned. That bit decides whether the
 * flag is written and how it compares. read and write dispatch through the static schemes map to
 * the StandardScheme, which calls validate after reading and before writing, so a missing
 * sessionId fails in both directions. Unrecognised field ids, including 3 and 4, are kept in
 * unknownFields and written back unchanged.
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
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class Avatar implements TBase<Avatar, Avatar._Fields>, Serializable, Cloneable, Comparable<Avatar> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("Avatar");

  private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
  private static final TField URLS_FIELD_DESC = new TField("urls", TType.MAP, (short)2);
  /**
   * Field id 5, not 3; incoming fields with id 3 or 4 fall to the default branch of read and end
   * up in unknownFields.
   */
  private static final TField DEFAULT_AVATAR_FIELD_DESC = new TField("defaultAvatar", TType.BOOL, (short)5);

  /**
   * Required: validate throws when it is null.
   */
  public String sessionId;
  /**
   * Keys go on the wire as their AvatarSize integer values, and values as strings.
   */
  public Map<AvatarSize,String> urls;
  /**
   * This field is true if the avatar is a default avatar
   */
  public boolean defaultAvatar;
  // Fields read from the wire that this struct does not know; they are written back out unchanged.
  Map<TField, ByteBuffer> unknownFields;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    SESSION_ID((short)1),
    URLS((short)2),
    /**
     * This field is true if the avatar is a default avatar
     */
    DEFAULT_AVATAR((short)5);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __DEFAULTAVATAR_ISSET_ID = 0;
  /**
   * Only bit 0 is used; it is reset in readObject because deserialization skips the constructors.
   */
  private byte __isset_bitfield = 0;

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

  public Avatar() {
    init_unknown_fields();
  }

  /**
   * Leaves the defaultAvatar bit clear, so write omits field 5 until setDefaultAvatar is called.
   */
  public Avatar(
    String sessionId,
    Map<AvatarSize,String> urls)
  {
    this();
    this.sessionId = sessionId;
    this.urls = urls;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Avatar(Avatar other) {
    // Copying the bit means the copy writes and compares defaultAvatar exactly as the original
    // would.
    __isset_bitfield = other.__isset_bitfield;
    if (other.sessionId != null) {
      // String is immutable, so sharing the reference is enough.
      this.sessionId = other.sessionId;
    }
    if (other.urls != null) {
      // A new HashMap lets entries be added or removed on the copy without touching the original;
      // the AvatarSize keys and String values themselves are shared.
      Map<AvatarSize,String> __this__urls = new HashMap<AvatarSize,String>();
      for (Map.Entry<AvatarSize, String> other_element : other.urls.entrySet()) {

        AvatarSize other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        AvatarSize __this__urls_copy_key = other_element_key;

        String __this__urls_copy_value = other_element_value;

        __this__urls.put(__this__urls_copy_key, __this__urls_copy_value);
      }
      this.urls = __this__urls;
    }
    // Copied even when unset; the copied bit keeps an unset value out of write and compareTo.
    this.defaultAvatar = other.defaultAvatar;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public Avatar deepCopy() {
    return new Avatar(this);
  }

  /**
   * This field is true if the avatar is a default avatar
   */
  public boolean isDefaultAvatar() {
    return this.defaultAvatar;
  }

  /**
   * This field is true if the avatar is a default avatar
   */
  public Avatar setDefaultAvatar(boolean defaultAvatar) {
    // Assigning through the setter also marks the field set; returning this allows chained calls.
    this.defaultAvatar = defaultAvatar;
    setDefaultAvatarIsSet(true);
    return this;
  }

  public void unsetDefaultAvatar() {
    // Clearing the bit leaves the stored boolean in place, but write skips it and compareTo
    // ignores it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEFAULTAVATAR_ISSET_ID);
  }

  /** Returns true if field defaultAvatar is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultAvatar() {
    return EncodingUtils.testBit(__isset_bitfield, __DEFAULTAVATAR_ISSET_ID);
  }

  public void setDefaultAvatarIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEFAULTAVATAR_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Avatar)
      return this.equals((Avatar)that);
    return false;
  }

  public boolean equals(Avatar that) {
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares sessionId, then urls, then defaultAvatar, then unknown fields, stopping at the first
   * difference; for each field, presence is compared before value.
   */
  public int compareTo(Avatar other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Avatar typedOther = (Avatar)other;

    lastComparison = Boolean.valueOf(this.sessionId != null).compareTo(typedOther.sessionId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.sessionId != null) {      lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Example: both sessionIds are "a", this.urls is null and the other's is not, so
    // false.compareTo(true) = -1 and this sorts first.
    lastComparison = Boolean.valueOf(this.urls != null).compareTo(typedOther.urls != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.urls != null) {      lastComparison = TBaseHelper.compareTo(this.urls, typedOther.urls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Presence here comes from the isset bit, not the value: an unset flag sorts before a set one
    // even if both hold false.
    lastComparison = Boolean.valueOf(isSetDefaultAvatar()).compareTo(typedOther.isSetDefaultAvatar());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Only this side's bit is tested because the previous step already returned unless both bits
    // match.
    if (isSetDefaultAvatar()) {      lastComparison = TBaseHelper.compareTo(this.defaultAvatar, typedOther.defaultAvatar);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return TBaseHelper.compareTo(this.unknownFields, typedOther.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only sessionId is required; urls and defaultAvatar may be absent.
   */
  public void validate() throws TException {
    // check for required fields
    if (sessionId == null) {
      throw new TProtocolException("Required field 'sessionId' was not present! Struct: " + toString());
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
    // Deserialization skips the constructors, so the map has to exist before read stores unknown
    // fields in it.
    init_unknown_fields();
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class AvatarStandardSchemeFactory implements SchemeFactory {
    public AvatarStandardScheme getScheme() {
      return new AvatarStandardScheme();
    }
  }

  private static class AvatarStandardScheme extends StandardScheme<Avatar> {

    public void read(TProtocol iprot, Avatar struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SESSION_ID
            struct.sessionId = iprot.readString();
            break;
          case 2: // URLS
            {
              // The map header gives the entry count that bounds the loop below.
              TMap _map0 = iprot.readMapBegin();
              // Twice the entry count keeps the map under HashMap's default 0.75 load factor, so
              // it does not resize while filling: 3 entries ask for 6, which rounds up to a table
              // of 8 with threshold 6.
              struct.urls = new HashMap<AvatarSize,String>(2*_map0.size);
              for (int _i1 = 0; _i1 < _map0.size; ++_i1)
              {
                AvatarSize _key2;
                String _val3;
                // findByValue never returns null here; an unlisted integer such as 13 becomes a
                // new AvatarSize tagged DUMMY_UNKNOWN_VALUE that still holds 13, so write sends
                // back 13. If a key repeats, the later put replaces the earlier value.
                _key2 = AvatarSize.findByValue(iprot.readI32());
                _val3 = iprot.readString();
                struct.urls.put(_key2, _val3);
              }
              iprot.readMapEnd();
            }
            break;
          case 5: // DEFAULT_AVATAR
            struct.defaultAvatar = iprot.readBool();
            // Marking the flag set makes a later write include field 5 again.
            struct.setDefaultAvatarIsSet(true);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, Avatar struct) throws TException {
      // Runs before anything is written, so a null sessionId throws with no partial struct on the
      // wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.sessionId != null) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(struct.sessionId);
        oprot.writeFieldEnd();
      }
      if (struct.urls != null) {
        oprot.writeFieldBegin(URLS_FIELD_DESC);
        {
          // The header declares I32 keys, string values and the current size; entries then follow
          // in HashMap iteration order, not in key order.
          oprot.writeMapBegin(new TMap(TType.I32, TType.STRING, struct.urls.size()));
          for (Map.Entry<AvatarSize, String> _iter4 : struct.urls.entrySet())
          {
            oprot.writeI32(_iter4.getKey().getValue());
            oprot.writeString(_iter4.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // The isset bit, not the value, decides: a set flag holding false is still written as false.
      if (struct.isSetDefaultAvatar()) {
        oprot.writeFieldBegin(DEFAULT_AVATAR_FIELD_DESC);
        oprot.writeBool(struct.defaultAvatar);
        oprot.writeFieldEnd();
      }
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AvatarStandardSchemeFactory());
  }

}
