/*
 * Holds a ProfileProperty paired with a visibility flag and moves it to and from Thrift protocols.
 * read and write look up a scheme in the static schemes map by the protocol's scheme class and
 * hand it this instance. The scheme matches fields by id: it fills property, or isVisible together
 * with its bit in __isset_bitfield, and passes any other id into unknownFields so write can emit
 * it again. Equality, ordering and deep copies all cover the same state: property, isVisible with
 * its isset bit, and unknownFields. Java serialization is routed through the binary protocol, so
 * the serialized form is the Thrift encoding.
 */
package com.taltatia.circle.api;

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

public class ChangeVisibilityAction implements TBase<ChangeVisibilityAction, ChangeVisibilityAction._Fields>, java.io.Serializable, Cloneable, Comparable<ChangeVisibilityAction> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("ChangeVisibilityAction");

  /**
   * These ids and wire types are the ones the scheme's read switch matches and its write emits.
   */
  private static final TField PROPERTY_FIELD_DESC = new TField("property", TType.I32, (short)1);
  private static final TField IS_VISIBLE_FIELD_DESC = new TField("isVisible", TType.BOOL, (short)2);

  /**
   * Keyed by scheme class, and only StandardScheme is registered, so read and write find an entry
   * only for protocols whose getScheme reports that class; any other class makes get return null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChangeVisibilityActionStandardSchemeFactory());
  }

  /**
   * 
   * @see ProfileProperty
   */
  public ProfileProperty property;
  public boolean isVisible;
  /**
   * Bit __ISVISIBLE_ISSET_ID records whether isVisible was assigned, because a primitive boolean
   * has no null; property needs no bit since null already marks it unset.
   */
  private byte __isset_bitfield = 0;
  /**
   * Package-private; the constructors and readObject create it empty, and it holds fields with ids
   * this class does not declare, keyed by their TField header.
   */
  Map<TField, ByteBuffer> unknownFields;
  void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }
  /**
   * Called by the scheme's read for any unrecognised id; the protocol and this object's map are
   * passed together to TBaseHelper.
   */
  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see ProfileProperty
     */
    PROPERTY((short)1),
    IS_VISIBLE((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

  }

  // isset id assignments
  private static final int __ISVISIBLE_ISSET_ID = 0;

  /**
   * Leaves property null and isVisible false with its isset bit clear; only unknownFields is
   * prepared.
   */
  public ChangeVisibilityAction() {
    init_unknown_fields();
  }

  /**
   * Marks isVisible as set even when false is passed, so compareTo treats it as a real value;
   * property may be null.
   */
  public ChangeVisibilityAction(
    ProfileProperty property,
    boolean isVisible)
  {
    this();
    this.property = property;
    this.isVisible = isVisible;
    setIsVisibleIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChangeVisibilityAction(ChangeVisibilityAction other) {
    // Copying the bitfield keeps the isset state in step with the copied isVisible; the property
    // enum constant is shared, as enum constants are singletons.
    __isset_bitfield = other.__isset_bitfield;
    if (other.property != null) {
      this.property = other.property;
    }
    this.isVisible = other.isVisible;
    // deepCopyUnknownFields gives the copy its own map instead of sharing other's.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public ChangeVisibilityAction deepCopy() {
    return new ChangeVisibilityAction(this);
  }

  public boolean isIsVisible() {
    return this.isVisible;
  }

  public ChangeVisibilityAction setIsVisible(boolean isVisible) {
    this.isVisible = isVisible;
    setIsVisibleIsSet(true);
    return this;
  }

  public void unsetIsVisible() {
    // Clears only the isset bit; isVisible keeps its last value and write still emits it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISVISIBLE_ISSET_ID);
  }

  /** Returns true if field isVisible is set (has been assigned a value) and false otherwise */
  public boolean isSetIsVisible() {
    return EncodingUtils.testBit(__isset_bitfield, __ISVISIBLE_ISSET_ID);
  }

  public void setIsVisibleIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISVISIBLE_ISSET_ID, value);
  }

  /**
   * Equality means compareTo returns 0, so unknownFields take part: equal property and isVisible
   * with different extra fields are not equal.
   */
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ChangeVisibilityAction)
      return this.equals((ChangeVisibilityAction)that);
    return false;
  }

  public boolean equals(ChangeVisibilityAction that) {
    // This check must come first because compareTo dereferences other.
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // A constant hash can never disagree with the compareTo-based equals.
    return 0;
  }

  public int compareTo(ChangeVisibilityAction other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ChangeVisibilityAction typedOther = (ChangeVisibilityAction)other;

    // Presence comes first: Boolean false sorts before true, so an action with null property
    // returns -1 against one that has it, and enum values are compared only when both are set.
    lastComparison = Boolean.valueOf(this.property != null).compareTo(typedOther.property != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.property != null) {
      lastComparison = TBaseHelper.compareTo(this.property, typedOther.property);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Ordering for isVisible depends first on its isset bit, not the value; only when both bits
    // are set are the values compared, false before true.
    lastComparison = Boolean.valueOf(isSetIsVisible()).compareTo(typedOther.isSetIsVisible());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsVisible()) {
      lastComparison = TBaseHelper.compareTo(this.isVisible, typedOther.isVisible);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Once the declared fields match, unknown fields break the tie, so they decide both ordering
    // and equals.
    lastComparison = TBaseHelper.compareTo(this.unknownFields, typedOther.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // Each call gets a fresh scheme object from the factory, which fills this instance field by
    // field.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required, so an empty struct reads with property null and isVisible unset.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // defaultWriteObject is never called, so the Thrift binary encoding is the only state
      // written; a TException surfaces as an IOException with the cause kept.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Deserialization runs no constructor, so the map must exist before read adds unknown fields
    // to it.
    init_unknown_fields();
    try {
      // Java serialization skips the default constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ChangeVisibilityActionStandardSchemeFactory implements SchemeFactory {
    public ChangeVisibilityActionStandardScheme getScheme() {
      return new ChangeVisibilityActionStandardScheme();
    }
  }

  private static class ChangeVisibilityActionStandardScheme extends StandardScheme<ChangeVisibilityAction> {

    public void read(TProtocol iprot, ChangeVisibilityAction struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; each other field is handled by id and closed with readFieldEnd.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PROPERTY
            // The i32 is mapped back through ProfileProperty.findByValue; no isset bit is touched
            // because property uses null for unset.
            struct.property = ProfileProperty.findByValue(iprot.readI32());
            break;
          case 2: // IS_VISIBLE
            struct.isVisible = iprot.readBool();
            // Setting the bit lets compareTo and isSetIsVisible tell a received false from a field
            // that never arrived.
            struct.setIsVisibleIsSet(true);
            break;
          default:
            // Any other id is kept through addUnknownField rather than dropped, so write can send
            // it on.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate is empty here, so it never rejects what was read.
      struct.validate();
    }

    public void write(TProtocol oprot, ChangeVisibilityAction struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null property is left off the wire, and read then leaves it null.
      if (struct.property != null) {
        oprot.writeFieldBegin(PROPERTY_FIELD_DESC);
        oprot.writeI32(struct.property.getValue());
        oprot.writeFieldEnd();
      }
      // isVisible is written whatever its isset bit, so a reader always receives field 2 and marks
      // it set.
      oprot.writeFieldBegin(IS_VISIBLE_FIELD_DESC);
      oprot.writeBool(struct.isVisible);
      oprot.writeFieldEnd();
      // Unknown fields must come before writeFieldStop, since read stops at STOP and would never
      // reach them.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
