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

/**
 * One button of a rich Android notification. No fields are declared: everything read is held raw
 * in unknownFields and written back unchanged.
 */
public class AndroidNotificationButton implements TBase<AndroidNotificationButton, AndroidNotificationButton._Fields>, Serializable, Cloneable, Comparable<AndroidNotificationButton> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("AndroidNotificationButton");

  /**
   * Holds every field that is read, because no ids are declared; each TField maps to its raw
   * bytes.
   */
  Map<TField,ByteBuffer> unknownFields;

  public AndroidNotificationButton() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AndroidNotificationButton(AndroidNotificationButton other) {
    // There is no this() call here, so the map comes only from this copy.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public AndroidNotificationButton deepCopy() {
    return new AndroidNotificationButton(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AndroidNotificationButton)
      return this.equals((AndroidNotificationButton)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields count as well.
   */
  public boolean equals(AndroidNotificationButton that) {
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
  public int compareTo(AndroidNotificationButton other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // With no declared fields, ordering and equality rest on the unknown field maps alone; two
    // empty buttons compare equal.
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme class selects the factory; only StandardScheme.class is registered
    // below.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * There is nothing to check because no fields are declared.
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
   * readObject runs without the constructor, so the map must be created here before read()
   * fills it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class AndroidNotificationButtonStandardSchemeFactory implements SchemeFactory {
    public AndroidNotificationButtonStandardScheme getScheme() {
      return new AndroidNotificationButtonStandardScheme();
    }
  }

  private static class AndroidNotificationButtonStandardScheme extends StandardScheme<AndroidNotificationButton> {

    public void read(TProtocol iprot, AndroidNotificationButton struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Every id takes the default branch, so the loop ends only at a STOP field.
        switch (schemeField.id) {
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, AndroidNotificationButton struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Writes back exactly the fields that were read, in HashMap iteration order, ahead of the
      // STOP marker.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AndroidNotificationButtonStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    /**
     * The lone semicolon is required because the enum has members but no constants.
     */
    ;

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * Called from the no-arg constructor and from readObject; addUnknownField expects the map to
   * exist already.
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
