/*
 * Holds an optional list of AndroidNotificationButton structs and converts it to and from Thrift's
 * wire format. Fields with unrecognised ids are kept so they can be written back out unchanged.
 * read and write look up a scheme in the static map and hand control to the nested standard
 * scheme, which reads or writes each button through that button's own read or write. Comparison,
 * equality, deep copying and Java serialization all build on the same two pieces of state: the
 * buttons list and the unknown-field map.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class AndroidRichNotificationAuxData implements org.apache.thrift.TBase<AndroidRichNotificationAuxData, AndroidRichNotificationAuxData._Fields>, java.io.Serializable, Cloneable, Comparable<AndroidRichNotificationAuxData> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AndroidRichNotificationAuxData");

  private static final org.apache.thrift.protocol.TField BUTTONS_FIELD_DESC = new org.apache.thrift.protocol.TField("buttons", org.apache.thrift.protocol.TType.LIST, (short)1);


  /**
   * Maps a scheme class to the factory that builds its reader and writer. The static block
   * registers StandardScheme.class alone, so read and write resolve only for protocols that report
   * that scheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  private static final long serialVersionUID = 1L;
  /**
   * Field id 1. Null means unset, and write then emits no field for it. An empty list is instead
   * written as a list of size 0.
   */
  public List<AndroidNotificationButton> buttons;
  /**
   * Raw data of fields whose ids this class does not know, keyed by their field header. It is
   * filled during read and replayed by write. Every constructor and readObject set it up before it
   * is used.
   */
  Map<org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;


  static {
    schemes.put(StandardScheme.class, new AndroidRichNotificationAuxDataStandardSchemeFactory());
  }

  void init_unknown_fields() {
    this.unknownFields = new HashMap<org.apache.thrift.protocol.TField, ByteBuffer>();
  }

  public final void addUnknownField(org.apache.thrift.protocol.TField field, TProtocol iprot) throws TException {
    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields() {
    return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
  }

  /**
   * The set of fields this struct contains.
   */
  public static enum _Fields implements TFieldIdEnum {
    BUTTONS((short)1);

    private final short _thriftId;


    _Fields(short thriftId) {
      this._thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }


  public AndroidRichNotificationAuxData() {
    init_unknown_fields();
  }

  public AndroidRichNotificationAuxData(
    List<AndroidNotificationButton> buttons)
  {
    // Chaining to the no-arg constructor creates the unknown-field map before the list is stored.
    // The list itself is kept by reference, not copied.
    this();
    this.buttons = buttons;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AndroidRichNotificationAuxData(AndroidRichNotificationAuxData other) {
                // A null list stays null, so the field remains unset. Otherwise each button is
                // rebuilt with its own copy constructor, so changes to the copy's buttons do not
                // reach other's.
                if (other.buttons != null) {
      List<AndroidNotificationButton> __this__buttons = new ArrayList<AndroidNotificationButton>();
      for (AndroidNotificationButton other_element : other.buttons) {
        __this__buttons.add(new AndroidNotificationButton(other_element));
      }
      this.buttons = __this__buttons;
    }
    this.unknownFields = other.deepCopyUnknownFields();

  }

  public AndroidRichNotificationAuxData deepCopy() {
    return new AndroidRichNotificationAuxData(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AndroidRichNotificationAuxData)
      return this.equals((AndroidRichNotificationAuxData)that);
    return false;
  }

  public boolean equals(AndroidRichNotificationAuxData that) {
    if (that == null)
      return false;

    // Equality means compareTo returns 0. Two instances are therefore equal only when both their
    // buttons and their stored unknown fields compare equal.
    return this.compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(AndroidRichNotificationAuxData other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // A set field sorts after an unset one. With this.buttons null and other.buttons non-null,
    // false.compareTo(true) is negative, and the list contents are never compared.
    lastComparison = Boolean.valueOf(buttons != null).compareTo(other.buttons == null ? false : true);
    if (lastComparison != 0) {
      return lastComparison;
    }
            if (this.buttons != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buttons, other.buttons);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
// Unknown fields are ordered after the known field. Two instances with equal buttons but different
// unrecognised data therefore compare as unequal.
lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }

    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
  }

  private static class AndroidRichNotificationAuxDataStandardSchemeFactory implements SchemeFactory {
    public AndroidRichNotificationAuxDataStandardScheme getScheme() {
      return new AndroidRichNotificationAuxDataStandardScheme();
    }
  }

  private static class AndroidRichNotificationAuxDataStandardScheme extends StandardScheme<AndroidRichNotificationAuxData> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, AndroidRichNotificationAuxData struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // BUTTONS
            {
              org.apache.thrift.protocol.TList _list10 = iprot.readListBegin();
              // The size from the list header presizes the list. Each element is a fresh button
              // filled by its own read, which consumes that struct's data from the same protocol.
              struct.buttons = new ArrayList<AndroidNotificationButton>(_list10.size);
              for (int _i11 = 0; _i11 < _list10.size; ++_i11)
              {
                AndroidNotificationButton _elem12 = new AndroidNotificationButton();
                _elem12.read(iprot);
                struct.buttons.add(_elem12);
              }
              iprot.readListEnd();
            }
            break;
          default:
            // Ids other than 1 are stored as raw data instead of being dropped, so a later write
            // passes them on.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, AndroidRichNotificationAuxData struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.buttons != null) {
        oprot.writeFieldBegin(BUTTONS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.buttons.size()));
          for (AndroidNotificationButton _iter13 : struct.buttons)
          {
            _iter13.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Unknown fields are emitted after the known field and before the stop marker that ends the
      // struct for the reader.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      // Java serialization stores the struct in Thrift binary encoding instead of the default
      // field layout. Any TException is wrapped in an IOException.
      write(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization does not run this class's constructors, so the unknown-field map is created
    // here before read can add entries to it.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

}
