/*
 * Holds one profile render section as a Thrift struct (a title string, a list of row structs, a
 * display cap that defaults to 100, and a karma flag) and moves it to and from a Thrift protocol.
 * read and write look up the standard scheme in the static scheme map, which walks the wire fields
 * by id. Ids it does not know are kept as raw bytes in unknownFields and written back after the
 * known fields, so a round trip keeps them. The two primitive fields record whether they were
 * assigned in a shared bit field, and only assigned ones are written. Ordering, equality and Java
 * serialization all build on compareTo and the same read and write path.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class ProfileRenderSectionV2 implements org.apache.thrift.TBase<ProfileRenderSectionV2, ProfileRenderSectionV2._Fields>, java.io.Serializable, Cloneable, Comparable<ProfileRenderSectionV2> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ProfileRenderSectionV2");

  /**
   * These descriptors carry the wire ids 1 to 4 and the types that write emits; read matches
   * incoming fields by id alone, through the switch in the standard scheme.
   */
  private static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("title", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ROWS_FIELD_DESC = new org.apache.thrift.protocol.TField("rows", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField MAX_ROWS_TO_DISPLAY_FIELD_DESC = new org.apache.thrift.protocol.TField("maxRowsToDisplay", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField KARMA_SECTION_FIELD_DESC = new org.apache.thrift.protocol.TField("karmaSection", org.apache.thrift.protocol.TType.BOOL, (short)4);

  /**
   * Maps a protocol's scheme class to the factory that reads and writes this struct; only
   * StandardScheme is registered, and read and write below look the entry up on each call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ProfileRenderSectionV2StandardSchemeFactory());
  }

  /**
   * Gives a fresh empty map for unparsed fields; called from the no-argument constructor and from
   * readObject, both of which need the map before read can add to it.
   */
  void init_unknown_fields(){
    this.unknownFields = new HashMap<TField,ByteBuffer>();
  }

  /**
   * Reads the value of a field whose id this struct does not know and keeps it under its field
   * header, so write can emit it again.
   */
  public final void addUnknownField(TField unknownField, TProtocol iprot) throws org.apache.thrift.TException {
    TBaseHelper.addUnknownField(unknownField, iprot, unknownFields);
  }

  public final void outputUnknownFields(TProtocol oprot) throws org.apache.thrift.TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<TField,ByteBuffer> deepCopyUnknownFields(){
    return TUnion.deepCopyMap(unknownFields);
  }


  private static class ProfileRenderSectionV2StandardSchemeFactory implements SchemeFactory {
    public ProfileRenderSectionV2StandardScheme getScheme() {
      return new ProfileRenderSectionV2StandardScheme();
    }
  }

  /**
   * Streams the struct field by field in the standard Thrift layout, with the reader and writer
   * kept in step by field id.
   */
  private static class ProfileRenderSectionV2StandardScheme extends StandardScheme<ProfileRenderSectionV2> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ProfileRenderSectionV2 struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Loops until the STOP marker. Fields may arrive in any order, and a field absent from the
      // input leaves the struct's current value untouched, so a freshly built struct keeps
      // maxRowsToDisplay at 100 with its set bit clear.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE
            struct.title = iprot.readString();
            break;
          case 2: // ROWS
            {
              // Replaces any existing rows with a new list sized from the header, then fills it by
              // reading each element as a full row struct; a list of size 0 yields an empty list
              // rather than null.
              org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
              struct.rows = new ArrayList<ProfileRenderRowV2>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                ProfileRenderRowV2 _elem2;
                _elem2 = new ProfileRenderRowV2();
                _elem2.read(iprot);
                struct.rows.add(_elem2);
              }
              iprot.readListEnd();
            }
            break;
          case 3: // MAX_ROWS_TO_DISPLAY
            struct.maxRowsToDisplay = iprot.readI32();
            // Marks the primitive as present, since a value of 0 or the default 100 cannot by
            // itself show whether the field was on the wire.
            struct.setMaxRowsToDisplayIsSet(true);
            break;
          case 4: // KARMA_SECTION
            struct.karmaSection = iprot.readBool();
            struct.setKarmaSectionIsSet(true);
            break;
          default:
            // Ids other than 1 to 4 are kept rather than skipped, so data from a newer schema
            // survives a read followed by a write.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ProfileRenderSectionV2 struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null references are left out of the output, so a reader of this message sees no title or
      // rows field and keeps whatever value it already had.
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.rows != null) {
        oprot.writeFieldBegin(ROWS_FIELD_DESC);
        {
          // The list header records the element type and the count before any elements are
          // written; the count is taken from rows.size() at this moment.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.rows.size()));
          for (ProfileRenderRowV2 _iter3 : struct.rows)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Primitives are written only when their set bit is on. A struct made with the default
      // constructor has maxRowsToDisplay 100 but writes no field 3 until setMaxRowsToDisplay is
      // called.
      if (struct.isSetMaxRowsToDisplay()) {
        oprot.writeFieldBegin(MAX_ROWS_TO_DISPLAY_FIELD_DESC);
        oprot.writeI32(struct.maxRowsToDisplay);
        oprot.writeFieldEnd();
      }
      if (struct.isSetKarmaSection()) {
        oprot.writeFieldBegin(KARMA_SECTION_FIELD_DESC);
        oprot.writeBool(struct.karmaSection);
        oprot.writeFieldEnd();
      }
      // Kept fields must go out before writeFieldStop, because a reader stops at that marker and
      // would never see anything after it.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TITLE((short)1),
    ROWS((short)2),
    MAX_ROWS_TO_DISPLAY((short)3),
    KARMA_SECTION((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

  }

  // isset id assignments
  private static final int __MAXROWSTODISPLAY_ISSET_ID = 0;
  private static final int __KARMASECTION_ISSET_ID = 1;
  /**
   * Bit 0 records maxRowsToDisplay and bit 1 records karmaSection as assigned; with both set, the
   * byte holds 3.
   */
  private byte __isset_bitfield = 0;
  Map<TField,ByteBuffer> unknownFields;
  public String title; // required
  public java.util.List<ProfileRenderRowV2> rows; // required
  public int maxRowsToDisplay; // optional
  public boolean karmaSection; // optional

  /**
   * Leaves the set bits clear, so the 100 is a local default and not a value that will be written.
   */
  public ProfileRenderSectionV2() {
	init_unknown_fields();
    this.maxRowsToDisplay = 100;

  }

  /**
   * Fills only the two reference fields; the primitives keep the no-argument defaults with their
   * bits clear.
   */
  public ProfileRenderSectionV2(
    String title,
    java.util.List<ProfileRenderRowV2> rows)
  {
    this();
    this.title = title;
    this.rows = rows;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ProfileRenderSectionV2(ProfileRenderSectionV2 other) {
    // Copying the whole byte carries both presence bits over along with the values below. Rows are
    // copied element by element through the row copy constructor, while the title string is
    // shared, which Java's immutable strings allow.
    __isset_bitfield = other.__isset_bitfield;
    if (other.title != null) {
      this.title = other.title;
    }
    if (other.rows != null) {
      java.util.List<ProfileRenderRowV2> __this__rows = new ArrayList<ProfileRenderRowV2>(other.rows.size());
      for (ProfileRenderRowV2 other_element : other.rows) {
        __this__rows.add(new ProfileRenderRowV2(other_element));
      }
      this.rows = __this__rows;
    }
    this.maxRowsToDisplay = other.maxRowsToDisplay;
    this.karmaSection = other.karmaSection;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public ProfileRenderSectionV2 deepCopy() {
    return new ProfileRenderSectionV2(this);
  }

  public java.util.List<ProfileRenderRowV2> getRows() {
    return this.rows;
  }

  public int getMaxRowsToDisplay() {
    return this.maxRowsToDisplay;
  }

  /**
   * Returns this so setter calls can be chained.
   */
  public ProfileRenderSectionV2 setMaxRowsToDisplay(int maxRowsToDisplay) {
    this.maxRowsToDisplay = maxRowsToDisplay;
    setMaxRowsToDisplayIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number stays, but it is no longer written or
   * compared.
   */
  public void unsetMaxRowsToDisplay() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAXROWSTODISPLAY_ISSET_ID);
  }

  /** Returns true if field maxRowsToDisplay is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxRowsToDisplay() {
    return EncodingUtils.testBit(__isset_bitfield, __MAXROWSTODISPLAY_ISSET_ID);
  }

  public void setMaxRowsToDisplayIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXROWSTODISPLAY_ISSET_ID, value);
  }

  public boolean isKarmaSection() {
    return this.karmaSection;
  }

  public ProfileRenderSectionV2 setKarmaSection(boolean karmaSection) {
    this.karmaSection = karmaSection;
    setKarmaSectionIsSet(true);
    return this;
  }

  public void unsetKarmaSection() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __KARMASECTION_ISSET_ID);
  }

  /** Returns true if field karmaSection is set (has been assigned a value) and false otherwise */
  public boolean isSetKarmaSection() {
    return EncodingUtils.testBit(__isset_bitfield, __KARMASECTION_ISSET_ID);
  }

  public void setKarmaSectionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __KARMASECTION_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof ProfileRenderSectionV2) {
      return this.equals((ProfileRenderSectionV2) that);
    }
    return false;
  }

  /**
   * Equality means compareTo returns 0, so it also takes the unknown-field maps into account.
   */
  public boolean equals(ProfileRenderSectionV2 that) {
    if (that == null) {
      return false;
    }
    return (this.compareTo(that) == 0);
  }

  @Override
  public int hashCode() {
	 return 0;
  }

  /**
   * Compares field by field in id order and returns at the first difference. For each field,
   * presence is compared first: Boolean false sorts before true, so a null or unset field sorts
   * before a present one, and values are compared only when both sides have the field. Example:
   * with equal titles and rows, where this has maxRowsToDisplay set to 5 and the other has it
   * unset, Boolean.TRUE.compareTo(false) gives 1.
   */
  @Override
  public int compareTo(ProfileRenderSectionV2 other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(title != null).compareTo(other.title != null);
    if (lastComparison == 0) {
      if (this.title != null) {
        lastComparison = TBaseHelper.compareTo(this.title, other.title);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
    }
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(rows != null).compareTo(other.rows != null);
    if (lastComparison == 0) {
      if (this.rows != null) {
        lastComparison = TBaseHelper.compareTo(this.rows, other.rows);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
    }
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetMaxRowsToDisplay()).compareTo(other.isSetMaxRowsToDisplay());
    if (lastComparison == 0) {
      if (isSetMaxRowsToDisplay()) {
        lastComparison = TBaseHelper.compareTo(this.maxRowsToDisplay, other.maxRowsToDisplay);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
    }
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetKarmaSection()).compareTo(other.isSetKarmaSection());
    if (lastComparison == 0) {
      if (isSetKarmaSection()) {
        lastComparison = TBaseHelper.compareTo(this.karmaSection, other.karmaSection);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
    }
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Unknown fields break ties last, so two sections that differ only in unparsed extra fields
    // are not equal.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches through the scheme map by the protocol's scheme class; with only StandardScheme
    // registered, that standard reader is the one used here.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization goes through the Thrift binary protocol.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      // Wraps the object stream in a binary Thrift protocol, so the Java serialized form is the
      // struct's Thrift encoding; any Thrift error surfaces as an IOException.
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
	// Java deserialization does not run this class's constructors, so the unknown-field map is
	// created here before read needs it. maxRowsToDisplay is not reset to 100, so it stays 0 when
	// the stream lacks field 3.
	init_unknown_fields();
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  private static final long serialVersionUID = 1L;

}
