/*
 * Holds one boolean flag and four strings as an Apache Thrift struct, and moves them to and from a
 * Thrift protocol. read and write look up a factory in the static schemes map and hand off to the
 * nested StandardScheme, which walks fields by numeric id 1 to 5. Any other id is kept in
 * unknownFields and written back out after the known fields. Set-state is tracked two ways: a bit
 * in __isset_bitfield for the boolean, and non-null for each string. Equality and ordering both go
 * through compareTo, and Java serialization reuses the binary Thrift encoding.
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

/**
 * _Fields is the enum through which the TBase methods setFieldValue, getFieldValue and isSet name
 * a field.
 */
public class FbMessageData implements org.apache.thrift.TBase<FbMessageData, FbMessageData._Fields>, java.io.Serializable, Cloneable, Comparable<FbMessageData> {
  private static final long serialVersionUID = 1L;
  /**
   * Name handed to writeStructBegin at the start of every write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("FbMessageData");

  /**
   * Each descriptor pairs a wire name, a wire type and an id. The ids must agree with
   * findByThriftId and with the cases in the scheme's read switch, or fields land in
   * unknownFields.
   */
  private static final org.apache.thrift.protocol.TField REAUTHORIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("reauthorize", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField REAUTHORIZE_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("reauthorizeText", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField FACEBOOK_PARAMS_JSON_FIELD_DESC = new org.apache.thrift.protocol.TField("facebookParamsJson", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField POSTLOAD_JAVASCRIPT_FIELD_DESC = new org.apache.thrift.protocol.TField("postloadJavascript", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField UNIQUE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("uniqueId", org.apache.thrift.protocol.TType.STRING, (short)5);

  /**
   * read and write find their scheme here by the protocol's scheme class. The map holds one entry,
   * registered once in the static block.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FbMessageDataStandardSchemeFactory());
  }


  /**
   * A primitive can't be null, so whether this was assigned is kept in bit __REAUTHORIZE_ISSET_ID
   * of __isset_bitfield.
   */
  public boolean reauthorize;
  /**
   * For this and the other three strings, null means unset; no bit is used.
   */
  public String reauthorizeText;
  public String facebookParamsJson;
  public String postloadJavascript;
  public String uniqueId;

  // Fields read from the wire that this struct doesn't know; written back on output.
  Map<TField, ByteBuffer> unknownFields;

  private static final int __REAUTHORIZE_ISSET_ID = 0;
  /**
   * Only bit 0 is used. The copy constructor copies the whole byte, and readObject resets it to 0
   * before reading.
   */
  private byte __isset_bitfield = 0;
  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    REAUTHORIZE((short)1),
    REAUTHORIZE_TEXT((short)2),
    FACEBOOK_PARAMS_JSON((short)3),
    POSTLOAD_JAVASCRIPT((short)4),
    UNIQUE_ID((short)5);

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // REAUTHORIZE
          return REAUTHORIZE;
        case 2: // REAUTHORIZE_TEXT
          return REAUTHORIZE_TEXT;
        case 3: // FACEBOOK_PARAMS_JSON
          return FACEBOOK_PARAMS_JSON;
        case 4: // POSTLOAD_JAVASCRIPT
          return POSTLOAD_JAVASCRIPT;
        case 5: // UNIQUE_ID
          return UNIQUE_ID;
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

  /**
   * Called by the default constructor and by readObject, so the map is non-null before read adds
   * to it or clear empties it.
   */
  void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }

  /**
   * Called from the scheme's read default case with the field header just read, to store that
   * field's value under its header.
   */
  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  /**
   * Called by the scheme's write after the five known fields and before the stop marker.
   */
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  /**
   * Used by the copy constructor so a copy does not share the original's map.
   */
  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  public FbMessageData() {
    init_unknown_fields();
  }

  /**
   * reauthorizeText has no parameter and stays null, so it is unset. reauthorize is marked set
   * even when passed false.
   */
  public FbMessageData(
    boolean reauthorize,
    String facebookParamsJson,
    String postloadJavascript,
    String uniqueId)
  {
    this();
    this.reauthorize = reauthorize;
    setReauthorizeIsSet(true);
    this.facebookParamsJson = facebookParamsJson;
    this.postloadJavascript = postloadJavascript;
    this.uniqueId = uniqueId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FbMessageData(FbMessageData other) {
    // This constructor does not call this(); unknownFields gets its map from the deep copy at the
    // end instead.
    __isset_bitfield = other.__isset_bitfield;
    this.reauthorize = other.reauthorize;
    // A null string stays null in the copy. Strings are immutable, so copying the reference is
    // enough.
    if (other.isSetReauthorizeText()) {
      this.reauthorizeText = other.reauthorizeText;
    }
    if (other.isSetFacebookParamsJson()) {
      this.facebookParamsJson = other.facebookParamsJson;
    }
    if (other.isSetPostloadJavascript()) {
      this.postloadJavascript = other.postloadJavascript;
    }
    if (other.isSetUniqueId()) {
      this.uniqueId = other.uniqueId;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FbMessageData deepCopy() {
    return new FbMessageData(this);
  }

  /**
   * Needs a non-null unknownFields, which every constructor and readObject provide. The flag goes
   * back to false with its bit cleared.
   */
  public void clear() {
    this.unknownFields.clear();
    setReauthorizeIsSet(false);
    this.reauthorize = false;
    this.reauthorizeText = null;
    this.facebookParamsJson = null;
    this.postloadJavascript = null;
    this.uniqueId = null;
  }

  public boolean isReauthorize() {
    return this.reauthorize;
  }

  public FbMessageData setReauthorize(boolean reauthorize) {
    this.reauthorize = reauthorize;
    setReauthorizeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the boolean keeps its value, and write still emits it.
   */
  public void unsetReauthorize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REAUTHORIZE_ISSET_ID);
  }

  /** Returns true if field reauthorize is set (has been assigned a value) and false otherwise */
  public boolean isSetReauthorize() {
    return EncodingUtils.testBit(__isset_bitfield, __REAUTHORIZE_ISSET_ID);
  }

  public void setReauthorizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REAUTHORIZE_ISSET_ID, value);
  }

  public String getReauthorizeText() {
    return this.reauthorizeText;
  }

  public FbMessageData setReauthorizeText(String reauthorizeText) {
    this.reauthorizeText = reauthorizeText;
    return this;
  }

  public void unsetReauthorizeText() {
    this.reauthorizeText = null;
  }

  /** Returns true if field reauthorizeText is set (has been assigned a value) and false otherwise */
  public boolean isSetReauthorizeText() {
    return this.reauthorizeText != null;
  }

  /**
   * Passing true does nothing: a string counts as set only by being non-null. The same holds for
   * the three IsSet setters below.
   */
  public void setReauthorizeTextIsSet(boolean value) {
    if (!value) {
      this.reauthorizeText = null;
    }
  }

  public String getFacebookParamsJson() {
    return this.facebookParamsJson;
  }

  public FbMessageData setFacebookParamsJson(String facebookParamsJson) {
    this.facebookParamsJson = facebookParamsJson;
    return this;
  }

  public void unsetFacebookParamsJson() {
    this.facebookParamsJson = null;
  }

  /** Returns true if field facebookParamsJson is set (has been assigned a value) and false otherwise */
  public boolean isSetFacebookParamsJson() {
    return this.facebookParamsJson != null;
  }

  public void setFacebookParamsJsonIsSet(boolean value) {
    if (!value) {
      this.facebookParamsJson = null;
    }
  }

  public String getPostloadJavascript() {
    return this.postloadJavascript;
  }

  public FbMessageData setPostloadJavascript(String postloadJavascript) {
    this.postloadJavascript = postloadJavascript;
    return this;
  }

  public void unsetPostloadJavascript() {
    this.postloadJavascript = null;
  }

  /** Returns true if field postloadJavascript is set (has been assigned a value) and false otherwise */
  public boolean isSetPostloadJavascript() {
    return this.postloadJavascript != null;
  }

  public void setPostloadJavascriptIsSet(boolean value) {
    if (!value) {
      this.postloadJavascript = null;
    }
  }

  public String getUniqueId() {
    return this.uniqueId;
  }

  public FbMessageData setUniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
    return this;
  }

  public void unsetUniqueId() {
    this.uniqueId = null;
  }

  /** Returns true if field uniqueId is set (has been assigned a value) and false otherwise */
  public boolean isSetUniqueId() {
    return this.uniqueId != null;
  }

  public void setUniqueIdIsSet(boolean value) {
    if (!value) {
      this.uniqueId = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to Boolean or String, so a value of the
   * wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case REAUTHORIZE:
      if (value == null) {
        unsetReauthorize();
      } else {
        setReauthorize((Boolean)value);
      }
      break;

    case REAUTHORIZE_TEXT:
      if (value == null) {
        unsetReauthorizeText();
      } else {
        setReauthorizeText((String)value);
      }
      break;

    case FACEBOOK_PARAMS_JSON:
      if (value == null) {
        unsetFacebookParamsJson();
      } else {
        setFacebookParamsJson((String)value);
      }
      break;

    case POSTLOAD_JAVASCRIPT:
      if (value == null) {
        unsetPostloadJavascript();
      } else {
        setPostloadJavascript((String)value);
      }
      break;

    case UNIQUE_ID:
      if (value == null) {
        unsetUniqueId();
      } else {
        setUniqueId((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case REAUTHORIZE:
      // Returns the boxed flag even when its bit is clear, e.g. Boolean.FALSE for a fresh
      // instance.
      return Boolean.valueOf(isReauthorize());

    case REAUTHORIZE_TEXT:
      return getReauthorizeText();

    case FACEBOOK_PARAMS_JSON:
      return getFacebookParamsJson();

    case POSTLOAD_JAVASCRIPT:
      return getPostloadJavascript();

    case UNIQUE_ID:
      return getUniqueId();

    }
    // Each of the five constants returns above. A null field throws NullPointerException at the
    // switch before reaching here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException rather than failing in the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REAUTHORIZE:
      return isSetReauthorize();
    case REAUTHORIZE_TEXT:
      return isSetReauthorizeText();
    case FACEBOOK_PARAMS_JSON:
      return isSetFacebookParamsJson();
    case POSTLOAD_JAVASCRIPT:
      return isSetPostloadJavascript();
    case UNIQUE_ID:
      return isSetUniqueId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FbMessageData)
      return this.equals((FbMessageData)that);
    return false;
  }

  public boolean equals(FbMessageData that) {
    if (that == null)
      return false;

    // Because this goes through compareTo, two instances are equal only if their unknown fields
    // compare equal as well.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals whatever the fields hold.
    return 0;
  }

  public int compareTo(FbMessageData other) {
    // Instances of different classes, such as a subclass, are ordered by class name before any
    // field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Set-state compares before value, and set sorts after unset: Boolean.TRUE.compareTo(false) is
    // 1. So if only this has the flag set, the result is 1.
    lastComparison = Boolean.valueOf(isSetReauthorize()).compareTo(other.isSetReauthorize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReauthorize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reauthorize, other.reauthorize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReauthorizeText()).compareTo(other.isSetReauthorizeText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since the step above has already returned
    // if the set-states differ.
    if (isSetReauthorizeText()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reauthorizeText, other.reauthorizeText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFacebookParamsJson()).compareTo(other.isSetFacebookParamsJson());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFacebookParamsJson()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.facebookParamsJson, other.facebookParamsJson);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPostloadJavascript()).compareTo(other.isSetPostloadJavascript());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPostloadJavascript()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.postloadJavascript, other.postloadJavascript);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUniqueId()).compareTo(other.isSetUniqueId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUniqueId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.uniqueId, other.uniqueId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Last tiebreak, reached only when all five fields match in set-state and value.
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Gets a new scheme object from the factory for the protocol's scheme class and lets it fill
    // this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FbMessageData(");
    boolean first = true;

    // reauthorize is printed whether or not its bit is set, and reauthorizeText only when
    // non-null. A fresh instance prints FbMessageData(reauthorize:false, facebookParamsJson:null,
    // postloadJavascript:null, uniqueId:null).
    sb.append("reauthorize:");
    sb.append(this.reauthorize);
    first = false;
    if (isSetReauthorizeText()) {
      if (!first) sb.append(", ");
      sb.append("reauthorizeText:");
      if (this.reauthorizeText == null) {
        sb.append("null");
      } else {
        sb.append(this.reauthorizeText);
      }
      first = false;
    }
    // first is always false by now, so the separator is always written before each of the last
    // three fields.
    if (!first) sb.append(", ");
    sb.append("facebookParamsJson:");
    if (this.facebookParamsJson == null) {
      sb.append("null");
    } else {
      sb.append(this.facebookParamsJson);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("postloadJavascript:");
    if (this.postloadJavascript == null) {
      sb.append("null");
    } else {
      sb.append(this.postloadJavascript);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("uniqueId:");
    if (this.uniqueId == null) {
      sb.append("null");
    } else {
      sb.append(this.uniqueId);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing. It still runs at the end of every read and the start of every write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift binary encoding of this struct to the stream, and a
      // TException surfaces as an IOException.
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Deserialization does not run the constructor, so unknownFields and the bitfield must be
    // reset here before read fills them.
    init_unknown_fields();
    try {
      // Java serialization doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class FbMessageDataStandardSchemeFactory implements SchemeFactory {
    public FbMessageDataStandardScheme getScheme() {
      // A new scheme object is made for each read or write call.
      return new FbMessageDataStandardScheme();
    }
  }

  private static class FbMessageDataStandardScheme extends StandardScheme<FbMessageData> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, FbMessageData struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads one field header per pass until the STOP marker ends the struct.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Known ids assign their value and mark it set. Any other id falls to the default case.
        switch (schemeField.id) {
          case 1: // REAUTHORIZE
            // Setting the bit is what lets isSetReauthorize report a flag that arrived as false.
            struct.reauthorize = iprot.readBool();
            struct.setReauthorizeIsSet(true);
            break;
          case 2: // REAUTHORIZE_TEXT
            struct.reauthorizeText = iprot.readString();
            struct.setReauthorizeTextIsSet(true);
            break;
          case 3: // FACEBOOK_PARAMS_JSON
            struct.facebookParamsJson = iprot.readString();
            struct.setFacebookParamsJsonIsSet(true);
            break;
          case 4: // POSTLOAD_JAVASCRIPT
            struct.postloadJavascript = iprot.readString();
            struct.setPostloadJavascriptIsSet(true);
            break;
          case 5: // UNIQUE_ID
            struct.uniqueId = iprot.readString();
            struct.setUniqueIdIsSet(true);
            break;
          default:
            // The unread value is stored under its header so write can emit it again.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // The struct is fully read before validate runs.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, FbMessageData struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // reauthorize is written on every call, even with its bit clear, so a reader always sees it
      // as set.
      oprot.writeFieldBegin(REAUTHORIZE_FIELD_DESC);
      oprot.writeBool(struct.reauthorize);
      oprot.writeFieldEnd();
      // A string field is written only when non-null, so an unset string simply has no field on
      // the wire.
      if (struct.reauthorizeText != null) {
        if (struct.isSetReauthorizeText()) {
          oprot.writeFieldBegin(REAUTHORIZE_TEXT_FIELD_DESC);
          oprot.writeString(struct.reauthorizeText);
          oprot.writeFieldEnd();
        }
      }
      if (struct.facebookParamsJson != null) {
        oprot.writeFieldBegin(FACEBOOK_PARAMS_JSON_FIELD_DESC);
        oprot.writeString(struct.facebookParamsJson);
        oprot.writeFieldEnd();
      }
      if (struct.postloadJavascript != null) {
        oprot.writeFieldBegin(POSTLOAD_JAVASCRIPT_FIELD_DESC);
        oprot.writeString(struct.postloadJavascript);
        oprot.writeFieldEnd();
      }
      if (struct.uniqueId != null) {
        oprot.writeFieldBegin(UNIQUE_ID_FIELD_DESC);
        oprot.writeString(struct.uniqueId);
        oprot.writeFieldEnd();
      }
      // Unknown fields go out after the known ones and before the stop marker, so reading them
      // back puts them into unknownFields again.
      struct.outputUnknownFields(oprot);
      // The stop marker is what ends the read loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
