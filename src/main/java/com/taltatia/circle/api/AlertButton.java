/*
 * Represents a button as a Thrift struct with a required string title (field 1) and an optional
 * nested GenCallback action (field 2). It also keeps any fields it does not recognise as raw
 * bytes, so they survive a read and write round trip. Reading and writing go through a scheme
 * looked up by the protocol's scheme class. The standard scheme reads fields until STOP and then
 * validates; writing validates first, emits the known fields, then the unknown ones. Java
 * serialization is routed through the same Thrift binary encoding.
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

public class AlertButton implements TBase<AlertButton, AlertButton._Fields>, Serializable, Cloneable, Comparable<AlertButton> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("AlertButton");

  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)1);
  private static final TField ACTION_FIELD_DESC = new TField("action", TType.STRUCT, (short)2);

  /**
   * Keyed by scheme class. StandardScheme is the only entry registered here, and read and write
   * look up their scheme in this map on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AlertButtonStandardSchemeFactory());
  }

  public String title;
  public GenCallback action;

  public enum _Fields implements TFieldIdEnum {
    TITLE((short)1),
    ACTION((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * A constructor that does not copy must give unknownFields a map, because reading stores
   * unrecognised fields into it.
   */
  public AlertButton() {
    init_unknown_fields();
  }

  public AlertButton(
    String title)
  {
    this();
    this.title = title;
  }

  /**
   * The title reference is shared because strings are immutable. The action and the unknown-field
   * map are deep-copied, so changing the copy's callback leaves the source untouched.
   */
  public AlertButton(AlertButton other) {
    if (other.title != null) {
      this.title = other.title;
    }
    if (other.action != null) {
      this.action = new GenCallback(other.action);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public AlertButton deepCopy() {
    return new AlertButton(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AlertButton)
      return this.equals((AlertButton)that);
    return false;
  }

  /**
   * Equality is defined through compareTo, so two buttons are equal only when title, action and
   * unknown fields all compare as equal.
   */
  public boolean equals(AlertButton that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Orders by presence first, then by value, field by field: title, then action, then unknown
   * fields. For example, take two buttons both titled "A", one without an action and one with.
   * They compare false against true on action presence, so the one without an action sorts first.
   */
  public int compareTo(AlertButton other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    AlertButton typedOther = (AlertButton)other;

    lastComparison = Boolean.valueOf(this.title != null).compareTo(typedOther.title != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.title != null) {
      lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.action != null).compareTo(typedOther.action != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.action != null) {
      lastComparison = TBaseHelper.compareTo(this.action, typedOther.action);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return TBaseHelper.compareTo(unknownFields, typedOther.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }


  /**
   * Title is the only required field. Write calls this before emitting anything, and read calls it
   * after the whole struct is consumed, so a missing title fails in both directions with a
   * TProtocolException.
   */
  public void validate() throws TException {
    if (title == null) {
      throw new TProtocolException("Required field 'title' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run the constructors, so the unknown-field map must be created
   * here before read can store unrecognised fields into it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }

  /**
   * Consumes the value of an unrecognised field from the protocol and stores its bytes under that
   * field's header.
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

  // Fields not known to this struct, kept so they are written back unchanged
  Map<TField, ByteBuffer> unknownFields;

  private static class AlertButtonStandardSchemeFactory implements SchemeFactory {
    public AlertButtonStandardScheme getScheme() {
      return new AlertButtonStandardScheme();
    }
  }

  private static class AlertButtonStandardScheme extends StandardScheme<AlertButton> {

    /**
     * Loops over field headers until the STOP marker. Each known id is read into its member; the
     * action is read by a fresh GenCallback that reads its own nested struct. Every other id is
     * kept as an unknown field.
     */
    public void read(TProtocol iprot, AlertButton struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE
            struct.title = iprot.readString();
            break;

          case 2: // ACTION
            struct.action = new GenCallback();
            struct.action.read(iprot);
            break;

          default:
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, AlertButton struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.action != null) {
        if (struct.action != null) {
          oprot.writeFieldBegin(ACTION_FIELD_DESC);
          struct.action.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Unknown fields are written after the known ones and before the stop marker, so fields that
      // were read but not understood are written back.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }


}
