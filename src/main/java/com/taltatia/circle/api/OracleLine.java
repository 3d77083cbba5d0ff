/*
 * Holds one styled line of text as a Thrift struct: text, line height, font size, font type,
 * color, an optional shadow and an optional bold flag, plus any wire fields whose ids it does not
 * recognise. Object fields count as set when non-null, while the three primitive fields record
 * presence in a small bit field that the accessors, compareTo, toString and the wire scheme all
 * consult. Reading and writing go through read and write, which look up the StandardScheme factory
 * and hand the struct to the nested scheme class. That class validates required fields after
 * reading and before writing. Java serialization is routed through the same Thrift binary
 * encoding.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class OracleLine implements org.apache.thrift.TBase<OracleLine, OracleLine._Fields>, java.io.Serializable, Cloneable, Comparable<OracleLine> {
  private static final long serialVersionUID = 1L;
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OracleLine");

  /**
   * Each descriptor pairs a wire name and type with the id that _Fields and the read switch use;
   * the write scheme emits them in id order 1 to 7.
   */
  private static final org.apache.thrift.protocol.TField TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("text", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField LINE_HEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("lineHeight", org.apache.thrift.protocol.TType.DOUBLE, (short)2);
  private static final org.apache.thrift.protocol.TField FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("fontSize", org.apache.thrift.protocol.TType.DOUBLE, (short)3);
  private static final org.apache.thrift.protocol.TField FONT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("fontType", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField COLOR_FIELD_DESC = new org.apache.thrift.protocol.TField("color", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  private static final org.apache.thrift.protocol.TField SHADOW_FIELD_DESC = new org.apache.thrift.protocol.TField("shadow", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  private static final org.apache.thrift.protocol.TField IS_BOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("isBold", org.apache.thrift.protocol.TType.BOOL, (short)7);

  /**
   * Maps a scheme class to its factory; read and write look up the class the protocol reports from
   * getScheme, and only StandardScheme is registered here, so no other scheme class finds an
   * entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OracleLineStandardSchemeFactory());
  }

  /**
   * Presence rules follow validate and the read checks: text, fontType and color must be non-null,
   * lineHeight and fontSize must have their isset bits, and shadow and isBold may be absent.
   */
  public String text; // required
  public double lineHeight; // required
  public double fontSize; // required
  public FontType fontType; // required
  public Color color; // required
  public TextShadow shadow; // optional
  public boolean isBold; // optional

  // fields read from the wire that this struct does not know, written back unchanged
  Map<TField, ByteBuffer> unknownFields;

  /**
   * Gives the struct an empty unknown-field map; the no-arg constructor and readObject call it,
   * while the copy constructor fills the map from the source instead.
   */
  void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }

  /**
   * Called from the read scheme's default branch while the protocol sits at that field's value, so
   * the helper consumes the value and stores it keyed by the field header.
   */
  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  /**
   * Called by the write scheme after the known fields and before the stop marker, so stored
   * unknown fields follow field 7 on output.
   */
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  /**
   * Used by the copy constructor so that a copy gets its own map rather than sharing the source's.
   */
  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TEXT((short)1),
    LINE_HEIGHT((short)2),
    FONT_SIZE((short)3),
    FONT_TYPE((short)4),
    COLOR((short)5),
    SHADOW((short)6),
    IS_BOLD((short)7);

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 7 returns null, for example 8 or 0.
      switch(fieldId) {
        case 1: // TEXT
          return TEXT;
        case 2: // LINE_HEIGHT
          return LINE_HEIGHT;
        case 3: // FONT_SIZE
          return FONT_SIZE;
        case 4: // FONT_TYPE
          return FONT_TYPE;
        case 5: // COLOR
          return COLOR;
        case 6: // SHADOW
          return SHADOW;
        case 7: // IS_BOLD
          return IS_BOLD;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, fieldId 9 throws with the message "Field 9 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __LINEHEIGHT_ISSET_ID = 0;
  private static final int __FONTSIZE_ISSET_ID = 1;
  private static final int __ISBOLD_ISSET_ID = 2;
  /**
   * Bit 0 tracks lineHeight, bit 1 fontSize and bit 2 isBold; a primitive cannot be null, so these
   * bits are the only record of whether a value was assigned or read. It starts at 0, with all
   * three unset.
   */
  private byte __isset_bitfield = 0;

  public OracleLine() {
    init_unknown_fields();
  }

  /**
   * Sets the bits for lineHeight and fontSize because they are primitives, while text, fontType
   * and color count as set by being non-null. shadow and isBold stay unset, so write leaves both
   * out.
   */
  public OracleLine(
    String text,
    double lineHeight,
    double fontSize,
    FontType fontType,
    Color color)
  {
    this();
    this.text = text;
    this.lineHeight = lineHeight;
    setLineHeightIsSet(true);
    this.fontSize = fontSize;
    setFontSizeIsSet(true);
    this.fontType = fontType;
    this.color = color;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OracleLine(OracleLine other) {
    // Copying the whole bit field carries all three primitive presence flags in one step; the
    // primitive values themselves are then copied whether set or not.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetText()) {
      this.text = other.text;
    }
    this.lineHeight = other.lineHeight;
    this.fontSize = other.fontSize;
    if (other.isSetFontType()) {
      this.fontType = other.fontType;
    }
    if (other.isSetColor()) {
      // Strings and the fontType reference are shared, but color and shadow are rebuilt through
      // their copy constructors, so changing a nested struct in the copy does not touch the
      // source.
      this.color = new Color(other.color);
    }
    if (other.isSetShadow()) {
      this.shadow = new TextShadow(other.shadow);
    }
    this.isBold = other.isBold;
    // The copy constructor does not call this(), so this line is what gives the copy an
    // unknown-field map.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public OracleLine deepCopy() {
    return new OracleLine(this);
  }

  /**
   * Returns every field to its unset state and empties the unknown-field map in place; primitives
   * go back to 0.0 or false with their bits cleared.
   */
  public void clear() {
    this.unknownFields.clear();
    this.text = null;
    setLineHeightIsSet(false);
    this.lineHeight = 0.0;
    setFontSizeIsSet(false);
    this.fontSize = 0.0;
    this.fontType = null;
    this.color = null;
    this.shadow = null;
    setIsBoldIsSet(false);
    this.isBold = false;
  }

  public String getText() {
    return this.text;
  }

  public OracleLine setText(String text) {
    this.text = text;
    return this;
  }

  public void unsetText() {
    this.text = null;
  }

  /** Returns true if field text is set (has been assigned a value) and false otherwise */
  public boolean isSetText() {
    return this.text != null;
  }

  /**
   * Passing true does nothing; an object field only becomes set by holding a non-null value, which
   * the read scheme assigns before calling this.
   */
  public void setTextIsSet(boolean value) {
    if (!value) {
      this.text = null;
    }
  }

  public double getLineHeight() {
    return this.lineHeight;
  }

  /**
   * Setting the bit as well means a value of 0.0 still counts as present and passes the read
   * scheme's required-field check.
   */
  public OracleLine setLineHeight(double lineHeight) {
    this.lineHeight = lineHeight;
    setLineHeightIsSet(true);
    return this;
  }

  public void unsetLineHeight() {
    // Clears only the bit; the stored number remains, and toString and write still use it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LINEHEIGHT_ISSET_ID);
  }

  /** Returns true if field lineHeight is set (has been assigned a value) and false otherwise */
  public boolean isSetLineHeight() {
    return EncodingUtils.testBit(__isset_bitfield, __LINEHEIGHT_ISSET_ID);
  }

  public void setLineHeightIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LINEHEIGHT_ISSET_ID, value);
  }

  public double getFontSize() {
    return this.fontSize;
  }

  public OracleLine setFontSize(double fontSize) {
    this.fontSize = fontSize;
    setFontSizeIsSet(true);
    return this;
  }

  public void unsetFontSize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FONTSIZE_ISSET_ID);
  }

  /** Returns true if field fontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetFontSize() {
    return EncodingUtils.testBit(__isset_bitfield, __FONTSIZE_ISSET_ID);
  }

  public void setFontSizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FONTSIZE_ISSET_ID, value);
  }

  public FontType getFontType() {
    return this.fontType;
  }

  public OracleLine setFontType(FontType fontType) {
    this.fontType = fontType;
    return this;
  }

  public void unsetFontType() {
    this.fontType = null;
  }

  /** Returns true if field fontType is set (has been assigned a value) and false otherwise */
  public boolean isSetFontType() {
    return this.fontType != null;
  }

  public void setFontTypeIsSet(boolean value) {
    if (!value) {
      this.fontType = null;
    }
  }

  public Color getColor() {
    return this.color;
  }

  public OracleLine setColor(Color color) {
    this.color = color;
    return this;
  }

  public void unsetColor() {
    this.color = null;
  }

  /** Returns true if field color is set (has been assigned a value) and false otherwise */
  public boolean isSetColor() {
    return this.color != null;
  }

  public void setColorIsSet(boolean value) {
    if (!value) {
      this.color = null;
    }
  }

  public TextShadow getShadow() {
    return this.shadow;
  }

  public OracleLine setShadow(TextShadow shadow) {
    this.shadow = shadow;
    return this;
  }

  public void unsetShadow() {
    this.shadow = null;
  }

  /** Returns true if field shadow is set (has been assigned a value) and false otherwise */
  public boolean isSetShadow() {
    return this.shadow != null;
  }

  public void setShadowIsSet(boolean value) {
    if (!value) {
      this.shadow = null;
    }
  }

  /**
   * Returns the stored flag even when unset, which is false unless something assigned it.
   */
  public boolean isIsBold() {
    return this.isBold;
  }

  public OracleLine setIsBold(boolean isBold) {
    this.isBold = isBold;
    setIsBoldIsSet(true);
    return this;
  }

  public void unsetIsBold() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISBOLD_ISSET_ID);
  }

  /** Returns true if field isBold is set (has been assigned a value) and false otherwise */
  public boolean isSetIsBold() {
    return EncodingUtils.testBit(__isset_bitfield, __ISBOLD_ISSET_ID);
  }

  public void setIsBoldIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISBOLD_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so a value of
   * the wrong type throws ClassCastException, and a Double or Boolean is unboxed into the
   * primitive setter, which also sets its bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TEXT:
      if (value == null) {
        unsetText();
      } else {
        setText((String)value);
      }
      break;

    case LINE_HEIGHT:
      if (value == null) {
        unsetLineHeight();
      } else {
        setLineHeight((Double)value);
      }
      break;

    case FONT_SIZE:
      if (value == null) {
        unsetFontSize();
      } else {
        setFontSize((Double)value);
      }
      break;

    case FONT_TYPE:
      if (value == null) {
        unsetFontType();
      } else {
        setFontType((FontType)value);
      }
      break;

    case COLOR:
      if (value == null) {
        unsetColor();
      } else {
        setColor((Color)value);
      }
      break;

    case SHADOW:
      if (value == null) {
        unsetShadow();
      } else {
        setShadow((TextShadow)value);
      }
      break;

    case IS_BOLD:
      if (value == null) {
        unsetIsBold();
      } else {
        setIsBold((Boolean)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed as Double or Boolean whether or not their bits are set.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TEXT:
      return getText();

    case LINE_HEIGHT:
      return getLineHeight();

    case FONT_SIZE:
      return getFontSize();

    case FONT_TYPE:
      return getFontType();

    case COLOR:
      return getColor();

    case SHADOW:
      return getShadow();

    case IS_BOLD:
      return isIsBold();

    }
    // Not reached for any of the seven constants; a null field already fails at the switch with
    // NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected here with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TEXT:
      return isSetText();
    case LINE_HEIGHT:
      return isSetLineHeight();
    case FONT_SIZE:
      return isSetFontSize();
    case FONT_TYPE:
      return isSetFontType();
    case COLOR:
      return isSetColor();
    case SHADOW:
      return isSetShadow();
    case IS_BOLD:
      return isSetIsBold();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OracleLine)
      return this.equals((OracleLine)that);
    return false;
  }

  public boolean equals(OracleLine that) {
    // Equality means compareTo returns 0, so it covers each field's set state and the
    // unknown-field map as well as the values.
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, which keeps hashCode consistent with equals since equal instances
    // always share it.
    return 0;
  }

  @Override
  public int compareTo(OracleLine other) {
    // Instances of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order: for each, an unset field sorts before a set one because
    // Boolean false compares below true, and values are compared only when both are set. For
    // example, a line without text sorts before any line with text, whatever its other fields
    // hold.
    lastComparison = Boolean.valueOf(isSetText()).compareTo(other.isSetText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetText()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.text, other.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLineHeight()).compareTo(other.isSetLineHeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLineHeight()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lineHeight, other.lineHeight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFontSize()).compareTo(other.isSetFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fontSize, other.fontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFontType()).compareTo(other.isSetFontType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFontType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fontType, other.fontType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColor()).compareTo(other.isSetColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColor()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.color, other.color);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShadow()).compareTo(other.isSetShadow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShadow()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shadow, other.shadow);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsBold()).compareTo(other.isSetIsBold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsBold()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isBold, other.isBold);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // When every known field ties, the unknown-field maps decide the order.
    return org.apache.thrift.TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches through the factory registered for the protocol's scheme class; write does the
    // same.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OracleLine(");
    boolean first = true;

    sb.append("text:");
    if (this.text == null) {
      sb.append("null");
    } else {
      sb.append(this.text);
    }
    first = false;
    // first is false from the text entry onward, so each later entry gets a leading comma;
    // lineHeight and fontSize print even when their bits are clear, while shadow and isBold appear
    // only when set.
    if (!first) sb.append(", ");
    sb.append("lineHeight:");
    sb.append(this.lineHeight);
    first = false;
    if (!first) sb.append(", ");
    sb.append("fontSize:");
    sb.append(this.fontSize);
    first = false;
    if (!first) sb.append(", ");
    sb.append("fontType:");
    if (this.fontType == null) {
      sb.append("null");
    } else {
      sb.append(this.fontType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("color:");
    if (this.color == null) {
      sb.append("null");
    } else {
      sb.append(this.color);
    }
    first = false;
    if (isSetShadow()) {
      if (!first) sb.append(", ");
      sb.append("shadow:");
      if (this.shadow == null) {
        sb.append("null");
      } else {
        sb.append(this.shadow);
      }
      first = false;
    }
    if (isSetIsBold()) {
      if (!first) sb.append(", ");
      sb.append("isBold:");
      sb.append(this.isBold);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the object-valued required fields, since a missing double looks the same as 0.0
   * here; the read scheme checks the lineHeight and fontSize bits itself. Nested color and shadow
   * are validated too, so an invalid sub-struct fails the whole line.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (text == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'text' was not present! Struct: " + toString());
    }
    if (fontType == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'fontType' was not present! Struct: " + toString());
    }
    if (color == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'color' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (color != null) {
      color.validate();
    }
    if (shadow != null) {
      shadow.validate();
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct in Thrift binary form; a TException is wrapped so
      // callers see an IOException.
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Deserialization skips constructors, so the unknown-field map must exist before read adds
    // entries to it.
    init_unknown_fields();
    try {
      // java serialization doesn't call the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme object on each call; the scheme keeps no state between calls.
   */
  private static class OracleLineStandardSchemeFactory implements SchemeFactory {
    public OracleLineStandardScheme getScheme() {
      return new OracleLineStandardScheme();
    }
  }

  private static class OracleLineStandardScheme extends StandardScheme<OracleLine> {

    /**
     * Reads field headers until STOP, assigns each known id and passes any other id to
     * addUnknownField. Fields may arrive in any order, and a repeated id overwrites the earlier
     * value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, OracleLine struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TEXT
            struct.text = iprot.readString();
            // No effect for text, which already counts as set by being non-null; the same holds
            // for fontType, color and shadow below.
            struct.setTextIsSet(true);
            break;
          case 2: // LINE_HEIGHT
            struct.lineHeight = iprot.readDouble();
            struct.setLineHeightIsSet(true);
            break;
          case 3: // FONT_SIZE
            struct.fontSize = iprot.readDouble();
            struct.setFontSizeIsSet(true);
            break;
          case 4: // FONT_TYPE
            struct.fontType = FontType.findByValue(iprot.readI32());
            struct.setFontTypeIsSet(true);
            break;
          case 5: // COLOR
            // A fresh Color is created and filled from the stream, replacing any color read
            // earlier for this struct.
            struct.color = new Color();
            struct.color.read(iprot);
            struct.setColorIsSet(true);
            break;
          case 6: // SHADOW
            struct.shadow = new TextShadow();
            struct.shadow.read(iprot);
            struct.setShadowIsSet(true);
            break;
          case 7: // IS_BOLD
            struct.isBold = iprot.readBool();
            struct.setIsBoldIsSet(true);
            break;
          default:
            // The unrecognised field's value is consumed and kept, so the loop stays aligned with
            // the next field header.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetLineHeight()) {
        // For example, a stream holding text, fontType and color but no field 2 leaves lineHeight
        // at 0.0 with bit 0 clear, so this throws even though 0.0 looks like a valid value.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'lineHeight' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetFontSize()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'fontSize' was not found in serialized data! Struct: " + toString());
      }
      // Runs after the primitive checks and covers the object fields and nested structs.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, OracleLine struct) throws org.apache.thrift.TException {
      // Validation runs before writeStructBegin, so an invalid struct throws with nothing written
      // to the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.text != null) {
        oprot.writeFieldBegin(TEXT_FIELD_DESC);
        oprot.writeString(struct.text);
        oprot.writeFieldEnd();
      }
      // lineHeight and fontSize are written unconditionally, whatever their bits hold.
      oprot.writeFieldBegin(LINE_HEIGHT_FIELD_DESC);
      oprot.writeDouble(struct.lineHeight);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FONT_SIZE_FIELD_DESC);
      oprot.writeDouble(struct.fontSize);
      oprot.writeFieldEnd();
      if (struct.fontType != null) {
        oprot.writeFieldBegin(FONT_TYPE_FIELD_DESC);
        oprot.writeI32(struct.fontType.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.color != null) {
        oprot.writeFieldBegin(COLOR_FIELD_DESC);
        struct.color.write(oprot);
        oprot.writeFieldEnd();
      }
      // shadow is written only when non-null, and isBold only when its bit is set, so an unset
      // isBold is absent on the wire rather than written as false.
      if (struct.shadow != null) {
        if (struct.isSetShadow()) {
          oprot.writeFieldBegin(SHADOW_FIELD_DESC);
          struct.shadow.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsBold()) {
        oprot.writeFieldBegin(IS_BOLD_FIELD_DESC);
        oprot.writeBool(struct.isBold);
        oprot.writeFieldEnd();
      }
      // Unknown fields kept from an earlier read go out after the known ones and before the stop
      // marker.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
