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
 * Thrift struct describing an invite screen: which invite channels it offers and the tab it opens
 * on.
 */
public class GenericInviteScreen implements TBase<GenericInviteScreen, GenericInviteScreen._Fields>, Serializable, Cloneable, Comparable<GenericInviteScreen> {
  /**
   * Java serialization goes through writeObject and readObject, so stream compatibility rests on
   * the Thrift field ids, not on this number or the Java field layout.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("GenericInviteScreen");
  /**
   * The ids 1 and 2 and their wire types are what readers match on. Renaming a field is harmless,
   * but changing an id or type breaks reading stored data.
   */
  private static final TField SCREEN_TYPE_FIELD_DESC = new TField("screenType", TType.I32, (short)1);
  private static final TField INITIAL_TAB_FIELD_DESC = new TField("initialTab", TType.I32, (short)2);

  /**
   * screenType has no isset bit. Null means absent, and write then leaves it out.
   */
  public InviteScreenType screenType;
  /**
   * A primitive cannot be null, so whether initialTab is present is tracked in bit
   * __INITIAL_TAB_ISSET_ID of __isset_bitfield.
   */
  public int initialTab;
  Map<TField,ByteBuffer> unknownFields;

  public GenericInviteScreen() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GenericInviteScreen(GenericInviteScreen other) {
    // The flag is copied along with the value, so a copy of an unset initialTab stays unset.
    __isset_bitfield = other.__isset_bitfield;
    if (other.screenType != null) {
      this.screenType = other.screenType;
    }
    this.initialTab = other.initialTab;
    // The copy gets its own unknown-field map, so later reads into one instance do not show up in
    // the other.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public GenericInviteScreen(InviteScreenType screenType, int initialTab) {
    this();
    this.screenType = screenType;
    this.initialTab = initialTab;
    // Only initialTab needs marking here; passing a null screenType leaves that field absent.
    setInitialTabIsSet(true);
  }

  public GenericInviteScreen deepCopy() {
    return new GenericInviteScreen(this);
  }

  public int getInitialTab() {
    return this.initialTab;
  }

  public GenericInviteScreen setInitialTab(int initialTab) {
    this.initialTab = initialTab;
    setInitialTabIsSet(true);
    return this;
  }

  public void unsetInitialTab() {
    // This clears the flag only. initialTab keeps its value, and write still sends it.
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __INITIAL_TAB_ISSET_ID);
  }

  public boolean isSetInitialTab() {
    return EncodingUtils.testBit(this.__isset_bitfield, __INITIAL_TAB_ISSET_ID);
  }

  public void setInitialTabIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __INITIAL_TAB_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GenericInviteScreen)
      return this.equals((GenericInviteScreen)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields and the isSet flags both count.
   */
  public boolean equals(GenericInviteScreen that) {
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
  public int compareTo(GenericInviteScreen other) {
    // An instance of a different class is ordered by class name, so compareTo never returns 0
    // across classes.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.screenType != null).compareTo(other.screenType != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.screenType != null) {
      lastComparison = TBaseHelper.compareTo(this.screenType, other.screenType);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetInitialTab()).compareTo(other.isSetInitialTab());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetInitialTab()) {
      lastComparison = TBaseHelper.compareTo(this.initialTab, other.initialTab);
      if (lastComparison != 0)
        return lastComparison;
    }
    // This is reached only when both known fields tie, including both being absent.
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

  private static class GenericInviteScreenStandardSchemeFactory implements SchemeFactory {
    public GenericInviteScreenStandardScheme getScheme() {
      return new GenericInviteScreenStandardScheme();
    }
  }

  private static class GenericInviteScreenStandardScheme extends StandardScheme<GenericInviteScreen> {

    public void read(TProtocol iprot, GenericInviteScreen struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SCREEN_TYPE
            // Whatever findByValue returns for the number is stored. A null result makes the field
            // count as absent in compareTo and write.
            struct.screenType = InviteScreenType.findByValue(iprot.readI32());
            break;
          case 2: // INITIAL_TAB
            struct.initialTab = iprot.readI32();
            struct.setInitialTabIsSet(true);
            break;
          default:
            // Any other id is kept as raw bytes keyed by its header, so write can replay it.
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, GenericInviteScreen struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.screenType != null) {
        oprot.writeFieldBegin(SCREEN_TYPE_FIELD_DESC);
        oprot.writeI32(struct.screenType.getValue());
        oprot.writeFieldEnd();
      }
      // initialTab is written whatever its flag says, so a fresh instance sends 0 and a reader
      // then reports it as set.
      oprot.writeFieldBegin(INITIAL_TAB_FIELD_DESC);
      oprot.writeI32(struct.initialTab);
      oprot.writeFieldEnd();
      // Unknown fields go after the known ones and before the stop marker, which is what ends the
      // reader's loop.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final int __INITIAL_TAB_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  /**
   * Only StandardScheme is registered. read and write look up the protocol's scheme class in this
   * map, so any other scheme finds no entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GenericInviteScreenStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    SCREEN_TYPE((short)1),
    INITIAL_TAB((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * The no-arg constructor and readObject call this; the copy constructor assigns the map itself.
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
