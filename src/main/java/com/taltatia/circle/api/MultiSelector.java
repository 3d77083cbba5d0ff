package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct for a profile field picked from a list of options; allowMultiple, when set and
 * true, lets more than one option be selected.
 */
public class MultiSelector implements TBase<MultiSelector, MultiSelector._Fields>, Serializable, Cloneable, Comparable<MultiSelector> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("MultiSelector");
  private static final TField OPTIONS_FIELD_DESC = new TField("options", TType.LIST, (short)1);
  private static final TField ALLOW_MULTIPLE_FIELD_DESC = new TField("allowMultiple", TType.BOOL, (short)2);

  public List<StringOption> options;
  public boolean allowMultiple;
  Map<TField,ByteBuffer> unknownFields;

  public MultiSelector() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MultiSelector(MultiSelector other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.options != null) {
      // This builds a new list and copies each StringOption through its own copy constructor.
      // Adding to or changing the copy leaves the original untouched. A null list stays null.
      List<StringOption> __this__options = new ArrayList<StringOption>(other.options.size());
      for (StringOption other_element : other.options) {
        __this__options.add(new StringOption(other_element));
      }
      this.options = __this__options;
    }
    this.allowMultiple = other.allowMultiple;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public MultiSelector deepCopy() {
    return new MultiSelector(this);
  }

  public int getOptionsSize() {
    // A null list counts as size 0, the same as an empty one.
    return (this.options == null) ? 0 : this.options.size();
  }

  public List<StringOption> getOptions() {
    // This returns the live list, not a copy, so changes to it show in this struct and in what it
    // writes.
    return this.options;
  }

  public boolean isAllowMultiple() {
    return this.allowMultiple;
  }

  public MultiSelector setAllowMultiple(boolean allowMultiple) {
    this.allowMultiple = allowMultiple;
    // Raising the flag is needed because write emits allowMultiple only when it is set. Assigning
    // the public field directly does not raise it, and that value is then not written.
    setAllowMultipleIsSet(true);
    return this;
  }

  public void unsetAllowMultiple() {
    // Only the flag is cleared; the boolean keeps its value but is no longer written or compared.
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ALLOW_MULTIPLE_ISSET_ID);
  }

  public boolean isSetAllowMultiple() {
    return EncodingUtils.testBit(this.__isset_bitfield, __ALLOW_MULTIPLE_ISSET_ID);
  }

  public void setAllowMultipleIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ALLOW_MULTIPLE_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MultiSelector)
      return this.equals((MultiSelector)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields and the isSet flags both count.
   */
  public boolean equals(MultiSelector that) {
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
  public int compareTo(MultiSelector other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Presence is decided by null alone, so an empty list counts as present and sorts after a null
    // one.
    int lastComparison = Boolean.valueOf(this.options != null).compareTo(other.options != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.options != null) {
      lastComparison = TBaseHelper.compareTo(this.options, other.options);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetAllowMultiple()).compareTo(other.isSetAllowMultiple());
    if (lastComparison != 0)
      return lastComparison;
    // The booleans are compared only when both flags are set. An unset true equals an unset false.
    if (this.isSetAllowMultiple()) {
      lastComparison = TBaseHelper.compareTo(this.allowMultiple, other.allowMultiple);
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

  /**
   * There are no required fields, and options are not checked.
   */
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

  private static class MultiSelectorStandardSchemeFactory implements SchemeFactory {
    public MultiSelectorStandardScheme getScheme() {
      return new MultiSelectorStandardScheme();
    }
  }

  private static class MultiSelectorStandardScheme extends StandardScheme<MultiSelector> {

    public void read(TProtocol iprot, MultiSelector struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // OPTIONS
            {
              TList _list0 = iprot.readListBegin();
              // Each id 1 read builds a new list, replacing any earlier one. The size from the
              // list header only sets the initial capacity.
              struct.options = new ArrayList<StringOption>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0)
              {
                // Each element is read as a nested StringOption struct. The header's element type
                // is not checked.
                StringOption _elem0 = new StringOption();
                _elem0.read(iprot);
                struct.options.add(_elem0);
              }
              iprot.readListEnd();
            }
            break;
          case 2: // ALLOW_MULTIPLE
            struct.allowMultiple = iprot.readBool();
            // Raising the flag here makes a read-then-write round trip emit allowMultiple again.
            struct.setAllowMultipleIsSet(true);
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

    public void write(TProtocol oprot, MultiSelector struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null list is left off the wire, while an empty list is written with a count of 0, so a
      // reader keeps the two apart.
      if (struct.options != null) {
        oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
        {
          // The header count must equal the number of elements written below, because a reader
          // loops exactly that many times.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.options.size()));
          for (StringOption _iter : struct.options)
          {
            _iter.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // This follows the set-flag, not the value, so false is written whenever the flag is set.
      if (struct.isSetAllowMultiple()) {
        oprot.writeFieldBegin(ALLOW_MULTIPLE_FIELD_DESC);
        oprot.writeBool(struct.allowMultiple);
        oprot.writeFieldEnd();
      }
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * allowMultiple is the only field with a set-flag, at bit 0. options uses null instead.
   */
  private static final int __ALLOW_MULTIPLE_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MultiSelectorStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    OPTIONS((short)1),
    ALLOW_MULTIPLE((short)2);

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
