/*
 * Holds one optional ShowAlertAction and moves it to and from Thrift protocols, keeping any fields
 * it does not recognise so they survive a read-then-write round trip. read and write look up the
 * StandardScheme in the static schemes map. That scheme walks fields until STOP, stores field 1 in
 * alert, hands every other id to addUnknownField, and then validates. Java serialization reuses
 * the same path by wrapping the object streams in a binary protocol. Equality is defined through
 * compareTo, so unknown fields take part in it.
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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AutoFollowFbFriends implements TBase<AutoFollowFbFriends, AutoFollowFbFriends._Fields>, Serializable, Cloneable, Comparable<AutoFollowFbFriends> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("AutoFollowFbFriends");

  /**
   * The type and id here are what write emits; read matches incoming fields on the numeric id
   * alone.
   */
  private static final TField ALERT_FIELD_DESC = new TField("alert", TType.STRUCT, (short)1);
  /**
   * Optional: null means absent, and write then leaves field 1 out entirely.
   */
  public ShowAlertAction alert;
  // Fields read from the wire that this struct does not know; they are written back out unchanged.
  Map<TField, ByteBuffer> unknownFields;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    ALERT((short)1);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * Must run before any read, because addUnknownField puts entries straight into this map.
   */
  void init_unknown_fields() {
    unknownFields = new HashMap<TField, ByteBuffer>();
  }

  /**
   * The helper consumes the field's value from iprot and stores it under its header, so the stream
   * stays positioned at the next field.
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

  public AutoFollowFbFriends() {
    init_unknown_fields();
  }

  public AutoFollowFbFriends(
    ShowAlertAction alert)
  {
    this();
    this.alert = alert;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AutoFollowFbFriends(AutoFollowFbFriends other) {
    if (other.alert != null) {
      this.alert = new ShowAlertAction(other.alert);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public AutoFollowFbFriends deepCopy() {
    return new AutoFollowFbFriends(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AutoFollowFbFriends)
      return this.equals((AutoFollowFbFriends)that);
    return false;
  }

  public boolean equals(AutoFollowFbFriends that) {
    if (that == null)
      return false;

    // Two instances are equal exactly when compareTo returns 0, which includes their unknown
    // fields.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name for different classes, then by whether alert is present, then by alert
   * itself, and last by the unknown fields.
   */
  public int compareTo(AutoFollowFbFriends other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    AutoFollowFbFriends typedOther = (AutoFollowFbFriends)other;

    // Boolean false sorts before true, so an instance without alert comes before one with it: null
    // versus present gives false.compareTo(true) = -1.
    lastComparison = Boolean.valueOf(this.alert != null).compareTo(typedOther.alert != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.alert != null) {      lastComparison = TBaseHelper.compareTo(this.alert, typedOther.alert);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return TBaseHelper.compareTo(this.unknownFields, typedOther.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme class reported by the protocol selects the factory; only StandardScheme is
    // registered, so any other key gets null and this line throws NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * alert is optional, so only a present alert is checked, by its own rules.
   */
  public void validate() throws TException {
    if (alert != null) {
      alert.validate();
    }
  }

  /**
   * Java serialization emits the Thrift binary encoding instead of the default field layout; a
   * TException is wrapped so it fits the IOException contract.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization does not run this class's constructors, so the map has to be created here
    // before read fills it.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class AutoFollowFbFriendsStandardSchemeFactory implements SchemeFactory {
    public AutoFollowFbFriendsStandardScheme getScheme() {
      return new AutoFollowFbFriendsStandardScheme();
    }
  }

  private static class AutoFollowFbFriendsStandardScheme extends StandardScheme<AutoFollowFbFriends> {

    public void read(TProtocol iprot, AutoFollowFbFriends struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ALERT
            // A fresh instance is made each time field 1 appears, so if the field occurs twice,
            // the later value replaces the earlier.
            struct.alert = new ShowAlertAction();
            struct.alert.read(iprot);
            break;
          default:
            // Any id other than 1 is kept as raw bytes rather than skipped.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct is consumed, so the stream is left at the
      // struct's end even when it throws.
      struct.validate();
    }

    public void write(TProtocol oprot, AutoFollowFbFriends struct) throws TException {
      // Checking first means an invalid alert throws before any bytes of this struct are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.alert != null) {
        oprot.writeFieldBegin(ALERT_FIELD_DESC);
        struct.alert.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields follow the known ones and come before the STOP marker, which ends the
      // struct for a reader.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Maps a scheme class to the factory that makes its reader/writer; filled once in the static
   * block below.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AutoFollowFbFriendsStandardSchemeFactory());
  }

}
