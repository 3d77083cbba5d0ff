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
 * Thrift struct for one option of a MultiSelector: its text and whether it is selected.
 */
public class StringOption implements TBase<StringOption, StringOption._Fields>, Serializable, Cloneable, Comparable<StringOption> {
  /**
   * A fixed id stops Java from deriving one from the class shape. The bytes themselves come from
   * Thrift through writeObject.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("StringOption");
  /**
   * Ids 1 and 2 must match the case labels in the scheme's read and the _Fields constants.
   */
  private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short)1);
  private static final TField SELECTED_FIELD_DESC = new TField("selected", TType.BOOL, (short)2);

  /**
   * value has no set flag: null means absent, and write leaves field 1 out when it is null.
   */
  public String value;
  /**
   * A primitive with no null state; bit 0 of __isset_bitfield records whether it was set.
   */
  public boolean selected;
  Map<TField,ByteBuffer> unknownFields;

  public StringOption() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StringOption(StringOption other) {
    // The set flag is copied too, so a copy of an option whose selected was never set stays unset.
    __isset_bitfield = other.__isset_bitfield;
    if (other.value != null) {
      // Strings are immutable, so sharing the reference is as good as copying.
      this.value = other.value;
    }
    this.selected = other.selected;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public StringOption(String value, boolean selected) {
    this();
    this.value = value;
    this.selected = selected;
    // The two-argument constructor always marks selected as set, even when it is false.
    setSelectedIsSet(true);
  }

  public StringOption deepCopy() {
    return new StringOption(this);
  }

  public String getValue() {
    return this.value;
  }

  public boolean isSelected() {
    return this.selected;
  }

  public StringOption setSelected(boolean selected) {
    this.selected = selected;
    setSelectedIsSet(true);
    return this;
  }

  /**
   * Clears only the flag. The boolean keeps its value, and write still sends it.
   */
  public void unsetSelected() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __SELECTED_ISSET_ID);
  }

  public boolean isSetSelected() {
    return EncodingUtils.testBit(this.__isset_bitfield, __SELECTED_ISSET_ID);
  }

  public void setSelectedIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __SELECTED_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StringOption)
      return this.equals((StringOption)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields and the isSet flags both count.
   */
  public boolean equals(StringOption that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0: consistent with equals, but every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, "absent" sorting before "present"; unknown fields decide
   * only when all known fields tie.
   */
  public int compareTo(StringOption other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean false orders before true, so a null value sorts first. Comparing an option whose
    // value is null with one whose value is "a" gives a negative number.
    int lastComparison = Boolean.valueOf(this.value != null).compareTo(other.value != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.value != null) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetSelected()).compareTo(other.isSetSelected());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetSelected()) {
      // When both flags are set, false sorts before true.
      lastComparison = TBaseHelper.compareTo(this.selected, other.selected);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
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
   * readObject runs without the constructor, so the map and the flags must be reset here
   * before read() fills them.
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

  private static class StringOptionStandardSchemeFactory implements SchemeFactory {
    public StringOptionStandardScheme getScheme() {
      return new StringOptionStandardScheme();
    }
  }

  private static class StringOptionStandardScheme extends StandardScheme<StringOption> {

    public void read(TProtocol iprot, StringOption struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VALUE
            // Decoded by id alone; the wire type is not checked.
            struct.value = iprot.readString();
            break;
          case 2: // SELECTED
            struct.selected = iprot.readBool();
            struct.setSelectedIsSet(true);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, StringOption struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.value != null) {
        oprot.writeFieldBegin(VALUE_FIELD_DESC);
        oprot.writeString(struct.value);
        oprot.writeFieldEnd();
      }
      // selected is written every time, even when its flag is unset, so this class's reader always
      // sees field 2 and sets the flag.
      oprot.writeFieldBegin(SELECTED_FIELD_DESC);
      oprot.writeBool(struct.selected);
      oprot.writeFieldEnd();
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * A bit index within __isset_bitfield; a byte leaves room for eight such flags.
   */
  private static final int __SELECTED_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StringOptionStandardSchemeFactory());
  }

  /**
   * The ids must match the field descriptors above, 1 for value and 2 for selected.
   */
  public enum _Fields implements TFieldIdEnum {
    VALUE((short)1),
    SELECTED((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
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
