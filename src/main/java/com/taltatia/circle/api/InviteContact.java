/*
 * Holds one invite contact as a Thrift struct of seven optional strings and one boolean, and moves
 * it to and from a Thrift protocol through a single registered standard scheme. Reading fills
 * fields by numeric field id and keeps any field with an unrecognised id as raw bytes in
 * unknownFields; writing emits those bytes again after the known fields, so a read followed by a
 * write carries them through. A string counts as present when it is non-null, while the presence
 * of invited lives in a bit field, so that boolean is written only after setInvited or a read has
 * set its bit. Java serialization uses the same binary encoding, and equality rests on compareTo.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.scheme.StandardScheme;

@SuppressWarnings("all") public class InviteContact implements org.apache.thrift.TBase<InviteContact,InviteContact._Fields>, java.io.Serializable, Cloneable, Comparable<InviteContact> {
  private final static long serialVersionUID = 1L;

  private final static org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("InviteContact");

  /**
   * Each descriptor pairs a wire name and type with the numeric id the scheme's read switch
   * matches on; the ids run 1 to 7 and then jump to 10.
   */
  private final static org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)1);
  private final static org.apache.thrift.protocol.TField SMS_FIELD_DESC = new org.apache.thrift.protocol.TField("sms", org.apache.thrift.protocol.TType.STRING, (short)2);
  private final static org.apache.thrift.protocol.TField FACEBOOK_FIELD_DESC = new org.apache.thrift.protocol.TField("facebook", org.apache.thrift.protocol.TType.STRING, (short)3);
  private final static org.apache.thrift.protocol.TField EMAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("email", org.apache.thrift.protocol.TType.STRING, (short)4);
  private final static org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)5);
  private final static org.apache.thrift.protocol.TField INVITED_FIELD_DESC = new org.apache.thrift.protocol.TField("invited", org.apache.thrift.protocol.TType.BOOL, (short)6);
  private final static org.apache.thrift.protocol.TField SESSION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("sessionId", org.apache.thrift.protocol.TType.STRING, (short)7);
  private final static org.apache.thrift.protocol.TField EVENT_INVITE_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("eventInviteUrl", org.apache.thrift.protocol.TType.STRING, (short)10);

  /**
   * Only the standard scheme is put in this map, so read and write find a scheme only for
   * protocols that report that scheme class.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new InviteContactStandardSchemeFactory());
  }
 
  /**
   * Raw bytes of fields whose ids this class does not know, keyed by their field header; every
   * constructor path and readObject must create the map before reading or comparing.
   */
  Map<TField,ByteBuffer> unknownFields;
  void init_unknown_fields() {
     unknownFields = new HashMap<TField,ByteBuffer>();
  }
  /**
   * Called from the scheme's default branch while the protocol is positioned on that field's
   * value, so the helper can consume the value and store it under the header.
   */
  public final void addUnknownField(org.apache.thrift.protocol.TField field, org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException { 
    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  /**
   * Called by the scheme after the known fields and before the stop marker, so preserved fields
   * end up inside the struct.
   */
  public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException { 
    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  /**
   * Used by the copy constructor so the copy gets its own map rather than sharing this instance's
   * map.
   */
  public final  Map<TField,ByteBuffer> deepCopyUnknownFields() { 
    return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
  }
  public String name;
  public String sms;
  public String facebook;
  public String email;
  public String id;
  /**
   * A primitive cannot be null, so whether invited was assigned is tracked separately in bit 0 of
   * __isset_bitfield.
   */
  public boolean invited;
  public String sessionId;
  public String eventInviteUrl;

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    NAME((short)1),
    SMS((short)2),
    FACEBOOK((short)3),
    EMAIL((short)4),
    ID((short)5),
    INVITED((short)6),
    SESSION_ID((short)7),
    /**
     * Ids 8 and 9 have no constant, so a field arriving with either id is kept in unknownFields.
     */
    EVENT_INVITE_URL((short)10);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __INVITED_ISSET_ID = 0;
  /**
   * Bit 0 records whether invited is set; assigning the public field directly leaves this bit
   * unchanged, so the value would not be written.
   */
  private byte __isset_bitfield = 0;

  public InviteContact() {
    init_unknown_fields();
  }

  /**
   * Chains to the no-argument constructor first so unknownFields exists before name is assigned.
   */
  public InviteContact(
    String name)
  {
    this();
    this.name = name;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public InviteContact(InviteContact other) {
    // Copying the bits first keeps the copy's presence of invited in step with its copied value.
    __isset_bitfield = other.__isset_bitfield;
    if (other.name != null) {
      this.name = other.name;
    }
    if (other.sms != null) {
      this.sms = other.sms;
    }
    if (other.facebook != null) {
      this.facebook = other.facebook;
    }
    if (other.email != null) {
      this.email = other.email;
    }
    if (other.id != null) {
      this.id = other.id;
    }
    this.invited = other.invited;
    if (other.sessionId != null) {
      this.sessionId = other.sessionId;
    }
    if (other.eventInviteUrl != null) {
      this.eventInviteUrl = other.eventInviteUrl;
    }
    // Without this the copy's unknownFields would stay null, and its compareTo and write would
    // receive null instead of a map.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public InviteContact deepCopy() {
    return new InviteContact(this);
  }

  public boolean isInvited() {
    return this.invited;
  }

  /**
   * Sets both the value and its presence bit and returns this so calls can be chained.
   */
  public InviteContact setInvited(boolean invited) {
    this.invited = invited;
    setInvitedIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the stored value, which write and compareTo then
   * ignore.
   */
  public void unsetInvited() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INVITED_ISSET_ID);
  }

  /** Returns true if field invited is set (has been assigned a value) and false otherwise */
  public boolean isSetInvited() {
    return EncodingUtils.testBit(__isset_bitfield, __INVITED_ISSET_ID);
  }

  public void setInvitedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INVITED_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InviteContact)
      return this.equals((InviteContact)that);
    return false;
  }

  /**
   * Two contacts are equal exactly when compareTo finds no difference, which includes their
   * unknownFields; the null check comes first because compareTo dereferences its argument.
   */
  public boolean equals(InviteContact that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares field by field in id order and returns at the first difference, checking presence
   * before value. For example, a contact with a null name sorts before one with name "Ann",
   * because false compares below true.
   */
  public int compareTo(InviteContact other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(this.name != null).compareTo(other.name != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.name != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.sms != null).compareTo(other.sms != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.sms != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sms, other.sms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.facebook != null).compareTo(other.facebook != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.facebook != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.facebook, other.facebook);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.email != null).compareTo(other.email != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.email != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.email, other.email);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.id != null).compareTo(other.id != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.id != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For invited the presence bit plays the role the null check plays for strings, so an unset
    // invited of true equals an unset invited of false.
    lastComparison = Boolean.valueOf(isSetInvited()).compareTo(other.isSetInvited());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvited()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.invited, other.invited);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.sessionId != null).compareTo(other.sessionId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.sessionId != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.eventInviteUrl != null).compareTo(other.eventInviteUrl != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.eventInviteUrl != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.eventInviteUrl, other.eventInviteUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Compared last, so two contacts with identical known fields can still differ by the extra
    // fields they carried in.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    return lastComparison;
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches on the protocol's scheme class to a fresh scheme object, which does the actual
    // field-by-field decode into this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift binary encoding into the object stream rather than the
   * fields themselves; Thrift failures are rewrapped as IOException to fit the serialization
   * signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Java deserialization skips this class's constructors, so the map must be created here before
    // read can add unknown fields to it.
    init_unknown_fields();
    try {
      // java serialization doesn't call the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // Reads back the binary encoding produced by writeObject, in the same order the stream holds
      // it.
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme object on each call, so no scheme state is shared between reads or
   * writes.
   */
  private static class InviteContactStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public InviteContactStandardScheme getScheme() {
      return new InviteContactStandardScheme();
    }
  }

  private static class InviteContactStandardScheme extends org.apache.thrift.scheme.StandardScheme<InviteContact> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, InviteContact struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Loops over field headers until the stop marker; fields may arrive in any order, and an
      // absent field keeps whatever value the struct already held.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id only; the field name on the wire plays no part in matching.
        switch (schemeField.id) {
          case 1: // NAME
            struct.name = iprot.readString();
            break;
          case 2: // SMS
            struct.sms = iprot.readString();
            break;
          case 3: // FACEBOOK
            struct.facebook = iprot.readString();
            break;
          case 4: // EMAIL
            struct.email = iprot.readString();
            break;
          case 5: // ID
            struct.id = iprot.readString();
            break;
          case 6: // INVITED
            struct.invited = iprot.readBool();
            // Reading invited also sets its presence bit, so a later write emits it again even
            // when the value read was false.
            struct.setInvitedIsSet(true);
            break;
          case 7: // SESSION_ID
            struct.sessionId = iprot.readString();
            break;
          case 10: // EVENT_INVITE_URL
            struct.eventInviteUrl = iprot.readString();
            break;
          default:
            // Ids with no case, such as 8, 9 or 11, are stored as raw bytes instead of being
            // skipped, so they survive a later write.
            struct.addUnknownField(schemeField, iprot);
        }
        // Closes every field, known or unknown, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, InviteContact struct) throws org.apache.thrift.TException {
      // Runs the struct's validation before any bytes are written, so a failure leaves the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Writes fields in ascending id order and omits each null string entirely rather than
      // writing an empty value.
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.sms != null) {
        if (struct.sms != null) {
          oprot.writeFieldBegin(SMS_FIELD_DESC);
          oprot.writeString(struct.sms);
          oprot.writeFieldEnd();
        }
      }
      if (struct.facebook != null) {
        if (struct.facebook != null) {
          oprot.writeFieldBegin(FACEBOOK_FIELD_DESC);
          oprot.writeString(struct.facebook);
          oprot.writeFieldEnd();
        }
      }
      if (struct.email != null) {
        if (struct.email != null) {
          oprot.writeFieldBegin(EMAIL_FIELD_DESC);
          oprot.writeString(struct.email);
          oprot.writeFieldEnd();
        }
      }
      if (struct.id != null) {
        if (struct.id != null) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      // Writes invited only when its bit is set; a contact whose field was assigned directly,
      // without setInvited, goes out without it.
      if (struct.isSetInvited()) {
        oprot.writeFieldBegin(INVITED_FIELD_DESC);
        oprot.writeBool(struct.invited);
        oprot.writeFieldEnd();
      }
      if (struct.sessionId != null) {
        if (struct.sessionId != null) {
          oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
          oprot.writeString(struct.sessionId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.eventInviteUrl != null) {
        if (struct.eventInviteUrl != null) {
          oprot.writeFieldBegin(EVENT_INVITE_URL_FIELD_DESC);
          oprot.writeString(struct.eventInviteUrl);
          oprot.writeFieldEnd();
        }
      }
      // Unknown fields follow all known ones, so on the wire id 10 can precede a preserved id 8 or
      // 9.
      struct.outputUnknownFields(oprot);
      // The stop marker ends the field list; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
