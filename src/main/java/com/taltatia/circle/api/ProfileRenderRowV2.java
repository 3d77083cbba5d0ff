/*
 * Holds one profile row's display data (image, title and subtitle strings, nested edit, action and
 * karma structs, and two flags) and converts it to and from the Thrift wire format. Reading and
 * writing go through a scheme looked up by the protocol's scheme class, and that scheme walks the
 * fields by numeric id. Java serialization reuses the same path with a binary protocol. The two
 * boolean flags keep presence bits in a shared byte, since primitives cannot be null. Field ids
 * the reader does not recognise are kept in a map and written back out, so a round trip through
 * this class keeps them.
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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Ordering, equality and the wire format all follow the same field list: strings and structs count
 * as present when non-null, booleans when their bit in __isset_bitfield is set.
 */
public class ProfileRenderRowV2 implements TBase<ProfileRenderRowV2, ProfileRenderRowV2._Fields>, Serializable, Cloneable, Comparable<ProfileRenderRowV2> {
  private static final long serialVersionUID = 1L;

  /**
   * Descriptors pair each field name with its wire type and id; the write scheme emits these
   * headers while the read scheme switches on the id alone, so the ids here, in _Fields and in the
   * read switch must stay in step.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ProfileRenderRowV2");

  private static final TField IMAGE_FIELD_DESC = new TField("image", TType.STRING, (short)1);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)2);
  private static final TField SUBTITLE_FIELD_DESC = new TField("subtitle", TType.STRING, (short)3);
  private static final TField EDIT_FIELD_DESC = new TField("edit", TType.STRUCT, (short)4);
  private static final TField ACTION_FIELD_DESC = new TField("action", TType.STRUCT, (short)5);
  private static final TField SHOW_ARROW_FIELD_DESC = new TField("showArrow", TType.BOOL, (short)6);
  private static final TField KARMA_INFO_FIELD_DESC = new TField("karmaInfo", TType.STRUCT, (short)8);
  private static final TField ONLY_IN_EDITING_MODE_FIELD_DESC = new TField("onlyInEditingMode", TType.BOOL, (short)9);

  public String image;
  public String title;
  public String subtitle;
  public EditInfoV2 edit;
  public GenActionInfo action;
  /**
   * A primitive cannot be null, so whether showArrow was assigned is tracked by a bit in
   * __isset_bitfield rather than by its value.
   */
  public boolean showArrow;
  public KarmaInfo karmaInfo;
  public boolean onlyInEditingMode;

  // fields read from the wire that this struct does not know, kept so they are written back out
  Map<TField, ByteBuffer> unknownFields;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    IMAGE((short)1),
    TITLE((short)2),
    SUBTITLE((short)3),
    EDIT((short)4),
    ACTION((short)5),
    SHOW_ARROW((short)6),
    KARMA_INFO((short)8),
    ONLY_IN_EDITING_MODE((short)9);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __SHOWARROW_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield: bit 0 marks showArrow as set, bit 1 marks
   * onlyInEditingMode.
   */
  private static final int __ONLYINEDITINGMODE_ISSET_ID = 1;
  /**
   * Starts at 0, so both flags are unset until assigned; after setShowArrow(true) alone the byte
   * is 1, and after also setting onlyInEditingMode it is 3.
   */
  private byte __isset_bitfield = 0;

  /**
   * Creates an empty map; the no-argument constructor and readObject call it before any read, so
   * the read scheme's default branch has a map to add into.
   */
  void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }

  /**
   * Called by the read scheme for any field id it does not recognise; TBaseHelper takes that
   * field's value from iprot and stores it under its header in unknownFields.
   */
  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  /**
   * The write scheme calls this after the known fields and before the stop marker, so the stored
   * fields land inside this struct's encoding.
   */
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  /**
   * Used by the copy constructor so the copy gets its own map rather than sharing this one's.
   */
  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  public ProfileRenderRowV2() {
    init_unknown_fields();
  }

  /**
   * Sets the bit for onlyInEditingMode because a value was passed, but leaves showArrow unset and
   * edit and action null, so a struct built here writes none of those three.
   */
  public ProfileRenderRowV2(
    String image,
    String title,
    String subtitle,
    KarmaInfo karmaInfo,
    boolean onlyInEditingMode)
  {
    this();
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.karmaInfo = karmaInfo;
    this.onlyInEditingMode = onlyInEditingMode;
    setOnlyInEditingModeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ProfileRenderRowV2(ProfileRenderRowV2 other) {
    // Copying the whole byte carries over both presence bits at once; the flag values themselves
    // are copied further down.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is enough.
    if (other.image != null) {
      this.image = other.image;
    }
    if (other.title != null) {
      this.title = other.title;
    }
    if (other.subtitle != null) {
      this.subtitle = other.subtitle;
    }
    if (other.edit != null) {
      // Nested structs are rebuilt through their own copy constructors rather than sharing the
      // reference.
      this.edit = new EditInfoV2(other.edit);
    }
    if (other.action != null) {
      this.action = new GenActionInfo(other.action);
    }
    this.showArrow = other.showArrow;
    if (other.karmaInfo != null) {
      this.karmaInfo = new KarmaInfo(other.karmaInfo);
    }
    this.onlyInEditingMode = other.onlyInEditingMode;
    // The copy constructor does not call init_unknown_fields; this assignment is what gives the
    // copy its map.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  @Override
  public ProfileRenderRowV2 deepCopy() {
    return new ProfileRenderRowV2(this);
  }

  public String getTitle() {
    return this.title;
  }

  public ProfileRenderRowV2 setTitle(String title) {
    this.title = title;
    return this;
  }

  public GenActionInfo getAction() {
    return this.action;
  }

  public ProfileRenderRowV2 setAction(GenActionInfo action) {
    this.action = action;
    return this;
  }

  /** Returns true if field action is set (has been assigned a value) and false otherwise */
  public boolean isSetAction() {
    return this.action != null;
  }

  public boolean isShowArrow() {
    return this.showArrow;
  }

  /**
   * Setting a value also sets its bit, so write emits showArrow even when it is false.
   */
  public ProfileRenderRowV2 setShowArrow(boolean showArrow) {
    this.showArrow = showArrow;
    setShowArrowIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored value stays, but compareTo and write then ignore it.
   */
  public void unsetShowArrow() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SHOWARROW_ISSET_ID);
  }

  /** Returns true if field showArrow is set (has been assigned a value) and false otherwise */
  public boolean isSetShowArrow() {
    return EncodingUtils.testBit(__isset_bitfield, __SHOWARROW_ISSET_ID);
  }

  /**
   * Called by setShowArrow and by the read scheme after a showArrow value is read.
   */
  public void setShowArrowIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SHOWARROW_ISSET_ID, value);
  }

  public boolean isOnlyInEditingMode() {
    return this.onlyInEditingMode;
  }

  public ProfileRenderRowV2 setOnlyInEditingMode(boolean onlyInEditingMode) {
    this.onlyInEditingMode = onlyInEditingMode;
    setOnlyInEditingModeIsSet(true);
    return this;
  }

  public void unsetOnlyInEditingMode() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ONLYINEDITINGMODE_ISSET_ID);
  }

  /** Returns true if field onlyInEditingMode is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlyInEditingMode() {
    return EncodingUtils.testBit(__isset_bitfield, __ONLYINEDITINGMODE_ISSET_ID);
  }

  public void setOnlyInEditingModeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ONLYINEDITINGMODE_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ProfileRenderRowV2)
      return this.equals((ProfileRenderRowV2)that);
    return false;
  }

  public boolean equals(ProfileRenderRowV2 that) {
    if (that == null)
      return false;

    // Equality is defined through compareTo, so two rows are equal only when each field's presence
    // and value match and their unknown fields compare equal too.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ProfileRenderRowV2 other) {
    // Instances of different classes compare by class name, so they never compare equal.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first: Boolean false sorts before true, so a row
    // with image null against one with image "a" gets false.compareTo(true) = -1 and sorts first.
    // Values are compared only when both sides have the field.
    lastComparison = Boolean.valueOf(this.image != null).compareTo(other.image != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.image != null) {
      lastComparison = TBaseHelper.compareTo(this.image, other.image);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.title != null) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.subtitle != null).compareTo(other.subtitle != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.subtitle != null) {
      lastComparison = TBaseHelper.compareTo(this.subtitle, other.subtitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.edit != null).compareTo(other.edit != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.edit != null) {
      lastComparison = TBaseHelper.compareTo(this.edit, other.edit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.action != null).compareTo(other.action != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.action != null) {
      lastComparison = TBaseHelper.compareTo(this.action, other.action);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For the flags, presence means the isset bit, so an unset showArrow sorts before a set one
    // whatever the stored values, and stored values of unset flags are never compared.
    lastComparison = Boolean.valueOf(isSetShowArrow()).compareTo(other.isSetShowArrow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowArrow()) {
      lastComparison = TBaseHelper.compareTo(this.showArrow, other.showArrow);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.karmaInfo != null).compareTo(other.karmaInfo != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.karmaInfo != null) {
      lastComparison = TBaseHelper.compareTo(this.karmaInfo, other.karmaInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlyInEditingMode()).compareTo(other.isSetOnlyInEditingMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlyInEditingMode()) {
      lastComparison = TBaseHelper.compareTo(this.onlyInEditingMode, other.onlyInEditingMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when all known fields tie; unknown fields then decide, which makes them part of
    // equals as well.
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol reports its scheme class, which picks the factory from schemes; StandardScheme
    // is the only one registered.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Runs after each read and before each write; it delegates to edit and karmaInfo when they are
   * present and places no requirement on this struct's own fields.
   */
  public void validate() throws TException {
    // check that fields of type struct have their fields set properly
    if (edit != null) {
      edit.validate();
    }
    if (karmaInfo != null) {
      karmaInfo.validate();
    }
  }

  /**
   * Java serialization writes the Thrift binary encoding to the stream instead of default field
   * serialization; TException is wrapped because writeObject may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization skips the constructors, so the map is created here; without it the read
    // scheme's unknown-field branch would have no map to store into.
    init_unknown_fields();
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * A new scheme object is returned per lookup; the scheme has no fields, so calls share nothing
   * through it.
   */
  private static class ProfileRenderRowV2StandardSchemeFactory implements SchemeFactory {
    @Override
    public ProfileRenderRowV2StandardScheme getScheme() {
      return new ProfileRenderRowV2StandardScheme();
    }
  }

  private static class ProfileRenderRowV2StandardScheme extends StandardScheme<ProfileRenderRowV2> {

    @Override
    public void read(TProtocol iprot, ProfileRenderRowV2 struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each pass reads one field header, and a STOP type ends the struct. Fields absent from
        // the input keep whatever value the struct already holds, since nothing is reset before
        // the loop.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IMAGE
            struct.image = iprot.readString();
            break;
          case 2: // TITLE
            struct.title = iprot.readString();
            break;
          case 3: // SUBTITLE
            struct.subtitle = iprot.readString();
            break;
          case 4: // EDIT
            struct.edit = new EditInfoV2();
            struct.edit.read(iprot);
            break;
          case 5: // ACTION
            struct.action = new GenActionInfo();
            struct.action.read(iprot);
            break;
          case 6: // SHOW_ARROW
            struct.showArrow = iprot.readBool();
            // Booleans also set their presence bit so that compareTo and write treat them as
            // present.
            struct.setShowArrowIsSet(true);
            break;
          case 8: // KARMA_INFO
            struct.karmaInfo = new KarmaInfo();
            struct.karmaInfo.read(iprot);
            break;
          case 9: // ONLY_IN_EDITING_MODE
            struct.onlyInEditingMode = iprot.readBool();
            struct.setOnlyInEditingModeIsSet(true);
            break;
          // Any other id is stored raw through addUnknownField instead of being dropped, so write
          // can emit it again.
          default:
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs once the whole struct is consumed, so a failure in a nested struct
      // surfaces only after reading completes.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, ProfileRenderRowV2 struct) throws TException {
      // Validating first means an invalid nested struct throws before any bytes of this struct are
      // written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Strings and structs are written only when non-null, so a null field is absent on the wire
      // rather than encoded as empty.
      if (struct.image != null) {
        oprot.writeFieldBegin(IMAGE_FIELD_DESC);
        oprot.writeString(struct.image);
        oprot.writeFieldEnd();
      }
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.subtitle != null) {
        oprot.writeFieldBegin(SUBTITLE_FIELD_DESC);
        oprot.writeString(struct.subtitle);
        oprot.writeFieldEnd();
      }
      if (struct.edit != null) {
        oprot.writeFieldBegin(EDIT_FIELD_DESC);
        struct.edit.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.action != null) {
        oprot.writeFieldBegin(ACTION_FIELD_DESC);
        struct.action.write(oprot);
        oprot.writeFieldEnd();
      }
      // showArrow is written only when its bit is set.
      if (struct.isSetShowArrow()) {
        oprot.writeFieldBegin(SHOW_ARROW_FIELD_DESC);
        oprot.writeBool(struct.showArrow);
        oprot.writeFieldEnd();
      }
      if (struct.karmaInfo != null) {
        oprot.writeFieldBegin(KARMA_INFO_FIELD_DESC);
        struct.karmaInfo.write(oprot);
        oprot.writeFieldEnd();
      }
      // onlyInEditingMode is written whatever its bit says, so a reader always gets a value for
      // it, false when it was never assigned.
      oprot.writeFieldBegin(ONLY_IN_EDITING_MODE_FIELD_DESC);
      oprot.writeBool(struct.onlyInEditingMode);
      oprot.writeFieldEnd();
      // Unknown fields must stay before writeFieldStop; written after it, readers would treat them
      // as outside this struct.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Maps a scheme class to the factory that builds this struct's reader and writer; read and write
   * look the protocol's scheme up here, so another scheme would need its own entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ProfileRenderRowV2StandardSchemeFactory());
  }

}
