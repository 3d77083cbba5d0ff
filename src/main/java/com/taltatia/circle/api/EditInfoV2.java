/*
 * Holds one edit to a profile: which ProfileProperty changed, its previous ProfileFieldValue, how
 * the edit is displayed and an optional prefix string. Property and display are required, and
 * validate enforces that at the end of every read and the start of every write, not at
 * construction. The standard scheme reads fields by id into the public members, keeps unrecognised
 * ids in the unknown-field map, and writes the set fields in id order followed by those unknown
 * fields. Ordering compares field by field, and equality is built on that ordering.
 */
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class EditInfoV2 implements TBase<EditInfoV2, EditInfoV2._Fields>, Serializable, Cloneable, Comparable<EditInfoV2> {
  private static final TStruct STRUCT_DESC = new TStruct("EditInfoV2");

  /**
   * These are the wire descriptors. Their ids must match the literal case labels in the reader and
   * the _Fields constants.
   */
  private static final TField PROPERTY_FIELD_DESC = new TField("property", TType.I32, (short)1);
  private static final TField OLD_VALUE_FIELD_DESC = new TField("oldValue", TType.STRUCT, (short)2);
  private static final TField DISPLAY_FIELD_DESC = new TField("display", TType.I32, (short)3);
  private static final TField PREFIX_FIELD_DESC = new TField("prefix", TType.STRING, (short)4);

  /**
   * The members are public and nullable: null means unset, and the writer omits any field that is
   * null.
   */
  public ProfileProperty property;
  public ProfileFieldValue oldValue;
  public EditInfoDisplay display;
  public String prefix;
  private static final long serialVersionUID = 1L;

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new EditInfoV2StandardSchemeFactory());
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
PROPERTY((short)1),

OLD_VALUE((short)2),

DISPLAY((short)3),

PREFIX((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /** the optional fields unknown map */
  Map<TField, ByteBuffer> unknownFields;
  void init_unknown_fields() {
    this.unknownFields = new HashMap<TField, ByteBuffer>();
  }
  public final void addUnknownField(TField tField, TProtocol iProtocol) throws TException {
    TBaseHelper.addUnknownField(tField, iProtocol, this.unknownFields);
  }

  public final void outputUnknownFields(TProtocol oProtocol) throws TException {
    TBaseHelper.outputUnknownFields(oProtocol, this.unknownFields);
  }
  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(this.unknownFields);
  }



  public EditInfoV2() {
    this.init_unknown_fields();
  }

  /**
   * Sets every field except prefix, which stays null. Nothing is checked here, so a null property
   * or display is caught only on write.
   */
  public EditInfoV2(
    ProfileProperty property,
    ProfileFieldValue oldValue,
    EditInfoDisplay display)
  {
    this();
    this.property = property;
    this.oldValue = oldValue;
    this.display = display;
  }

  /**
   * Property and display refer to the same objects as the source. oldValue gets its own object
   * through ProfileFieldValue's copy constructor. prefix is an immutable String, so sharing it is
   * enough.
   */
  public EditInfoV2(EditInfoV2 other) {
    if (other.property != null) {
      this.property = other.property;
    }
    if (other.oldValue != null) {
      this.oldValue = new ProfileFieldValue(other.oldValue);
    }
    if (other.display != null) {
      this.display = other.display;
    }
    if (other.prefix != null) {
      this.prefix = other.prefix;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public EditInfoV2 deepCopy() {
    return new EditInfoV2(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EditInfoV2)
      return this.equals((EditInfoV2)that);
    return false;
  }

  public boolean equals(EditInfoV2 that) {
    if (that == null)
      return false;

    return this.compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(EditInfoV2 other) {
    if (!getClass().equals(other.getClass())) {
    return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, presence is compared first and then the value. Because Boolean
    // false sorts before true, an instance with property unset gets -1 against one where it is
    // set, whatever the other fields hold.
    lastComparison = Boolean.valueOf(property != null).compareTo(Boolean.valueOf(other.property != null));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (property != null) {
      lastComparison = TBaseHelper.compareTo(property, other.property);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(oldValue != null).compareTo(Boolean.valueOf(other.oldValue != null));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (oldValue != null) {
      lastComparison = TBaseHelper.compareTo(oldValue, other.oldValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(display != null).compareTo(Boolean.valueOf(other.display != null));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (display != null) {
      lastComparison = TBaseHelper.compareTo(display, other.display);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(prefix != null).compareTo(Boolean.valueOf(other.prefix != null));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (prefix != null) {
      lastComparison = TBaseHelper.compareTo(prefix, other.prefix);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields break ties only after all four known fields compare equal.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // Dispatches on the protocol's scheme class. Only StandardScheme has a factory, so any other
    // scheme class gets null from the lookup.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
    // check for required fields
    if (property == null) {
      throw new TProtocolException("Required field 'property' was not present! Struct: " + toString());
    }
    if (display == null) {
      throw new TProtocolException("Required field 'display' was not present! Struct: " + toString());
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
    try {
      // Deserialization skips the constructor, so the map is created here. A stream that lacks
      // property or display fails validate inside read and arrives as an IOException.
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class EditInfoV2StandardSchemeFactory implements SchemeFactory {
    public EditInfoV2StandardScheme getScheme() {
      return new EditInfoV2StandardScheme();
    }
  }

  private static class EditInfoV2StandardScheme extends StandardScheme<EditInfoV2> {

    public void read(TProtocol iprot, EditInfoV2 struct) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        // Dispatches on field id alone. Ids 1 to 4 fill the matching member, and any other id is
        // kept as an unknown field so that a later write reproduces it.
        switch (field.id) {
          case 1: // PROPERTY
            struct.property = ProfileProperty.findByValue(iprot.readI32());
            break;
          case 2: // OLD_VALUE
            // A new ProfileFieldValue is created for each occurrence, so a repeated id 2 replaces
            // the earlier value instead of merging with it.
            struct.oldValue = new ProfileFieldValue();
            struct.oldValue.read(iprot);
            break;
          case 3: // DISPLAY
            // An unrecognised display number becomes a DUMMY_UNKNOWN_VALUE instance that keeps the
            // number, so writing it back emits the same i32.
            struct.display = EditInfoDisplay.findByValue(iprot.readI32());
            break;
          case 4: // PREFIX
            struct.prefix = iprot.readString();
            break;
          default:
            struct.addUnknownField(field, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();

    }

    public void write(TProtocol oprot, EditInfoV2 struct) throws TException {
      // Validation runs before anything of this struct is emitted, so a missing required field
      // aborts the write with nothing of the struct on the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.property != null) {
        oprot.writeFieldBegin(PROPERTY_FIELD_DESC);
        oprot.writeI32(struct.property.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.oldValue != null) {
        oprot.writeFieldBegin(OLD_VALUE_FIELD_DESC);
        struct.oldValue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.display != null) {
        oprot.writeFieldBegin(DISPLAY_FIELD_DESC);
        oprot.writeI32(struct.display.getValue());
        oprot.writeFieldEnd();
      }
      // prefix is optional and is left out entirely when null.
      if (struct.prefix != null) {
        if (struct.prefix != null) {
          oprot.writeFieldBegin(PREFIX_FIELD_DESC);
          oprot.writeString(struct.prefix);
          oprot.writeFieldEnd();
        }
      }
      // Unknown fields follow the known ones, just before the stop marker.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
