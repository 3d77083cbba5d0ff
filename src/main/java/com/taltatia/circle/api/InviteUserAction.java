/*
 * Holds one optional string-to-string map and converts it to and from the Thrift wire format,
 * keeping fields with any id other than 1 so they are written again. Reading and writing go
 * through the static schemes registry, which hands out a new standard scheme per call. On input
 * that scheme reads fields until STOP. On output it writes the map, then the kept fields, then
 * STOP. Java serialization uses the same binary encoding, and equality and ordering both come from
 * compareTo, which also compares the kept fields.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TMap;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class InviteUserAction implements org.apache.thrift.TBase<InviteUserAction, InviteUserAction._Fields>, java.io.Serializable, Cloneable, Comparable<InviteUserAction> {
  /**
   * Null means the field is absent: write then skips field id 1 entirely, and compareTo sorts a
   * null map before a non-null one.
   */
  public  Map<String,String> inviteParams;
  private static final long serialVersionUID = 1L;
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("InviteUserAction");

  /**
   * Id 1 with type MAP; the id must match the case label in the scheme's read switch and the
   * _Fields constant, or the map would be treated as an unknown field.
   */
  private static final org.apache.thrift.protocol.TField INVITE_PARAMS_FIELD_DESC = new org.apache.thrift.protocol.TField("inviteParams", org.apache.thrift.protocol.TType.MAP, (short)1);

  /**
   * Keyed by the scheme class a protocol reports; only StandardScheme is registered, so read and
   * write depend on the protocol reporting that class.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new InviteUserActionStandardSchemeFactory());
  }

  /**
   * Java deserialization does not run this class's constructors, so the unknown-field map must be
   * created here before read can add entries to it. Thrift errors are wrapped in IOException to
   * fit the serialization signature.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    init_unknown_fields();
    try {
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Writes the same binary Thrift bytes that readObject expects, in place of default
   * field-by-field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    INVITE_PARAMS((short)1);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * Creates the empty unknown-field map that read fills and write emits; inviteParams stays null
   * until assigned.
   */
  public InviteUserAction() {
      init_unknown_fields(); }

  public InviteUserAction(
    Map<String,String> inviteParams)
  {
    this();
    this.inviteParams = inviteParams;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public InviteUserAction(InviteUserAction other) {
    if (other.inviteParams != null) {
      Map<String,String> __this__inviteParams = new HashMap<>();
      for (Map.Entry<String, String> other_element : other.inviteParams.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__inviteParams_copy_key = other_element_key;

        String __this__inviteParams_copy_value = other_element_value;

        __this__inviteParams.put(__this__inviteParams_copy_key, __this__inviteParams_copy_value);
      }
      this.inviteParams = __this__inviteParams;
    }
              this.unknownFields = other.deepCopyUnknownFields();
          }

  public InviteUserAction deepCopy() {
    return new InviteUserAction(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InviteUserAction)
      return this.equals((InviteUserAction)that);
    return false;
  }

  /**
   * Equal only when compareTo returns 0, so two instances with the same map but different kept
   * unknown fields are not equal.
   */
  public boolean equals(InviteUserAction that) {
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(InviteUserAction other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(this.inviteParams != null).compareTo(other.inviteParams != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.inviteParams != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.inviteParams, other.inviteParams);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
              lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
          if (lastComparison != 0) { return lastComparison; }
        return lastComparison;
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The factory creates a new scheme on every call, so no state carries over between reads or
    // writes.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws org.apache.thrift.TException {
  }

      // fields this version does not know, kept so they are written back out
      Map <org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;

    void init_unknown_fields(){
        unknownFields = new HashMap <org.apache.thrift.protocol.TField, ByteBuffer>();
    }

    public final void addUnknownField(org.apache.thrift.protocol.TField field, org.apache.thrift.protocol.TProtocol iprop)  throws org.apache.thrift.TException{
        org.apache.thrift.TBaseHelper.addUnknownField(field, iprop, unknownFields);
    }
    public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
    {
        org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }
    public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields(){
        return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
    }


  private static class InviteUserActionStandardSchemeFactory implements SchemeFactory {
    public InviteUserActionStandardScheme getScheme() {
      return new InviteUserActionStandardScheme();
    }
  }

  private static class InviteUserActionStandardScheme extends StandardScheme<InviteUserAction> {

    /**
     * Fields may arrive in any order. The loop runs until a STOP marker, and any id other than 1
     * is handed to addUnknownField together with the protocol, which is still positioned at that
     * field's value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, InviteUserAction struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // INVITE_PARAMS
            {
              TMap _map0 = iprot.readMapBegin();
              // Capacity is twice the announced entry count. With 3 entries, capacity 6 keeps the
              // map under its load-factor threshold while it fills. A size of 0 still yields an
              // empty, non-null map.
              struct.inviteParams = new HashMap<>(2*_map0.size);
              for (int _i1 = 0; _i1 < _map0.size; ++_i1)
              {
                String _key2;
                String _val3;
                _key2 = iprot.readString();
                _val3 = iprot.readString();
                // A repeated key overwrites the earlier value, so the map ends with the last value
                // read for it.
                struct.inviteParams.put(_key2, _val3);
              }
              iprot.readMapEnd();
            }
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

    /**
     * Output order is the map when non-null, then every kept unknown field, then STOP. A round
     * trip therefore keeps foreign fields, but they come after field 1.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, InviteUserAction struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.inviteParams != null) {
        oprot.writeFieldBegin(INVITE_PARAMS_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.inviteParams.size()));
          for (Map.Entry<String, String> _iter4 : struct.inviteParams.entrySet())
          {
            oprot.writeString(_iter4.getKey());
            oprot.writeString(_iter4.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
              struct.outputUnknownFields(oprot);
          oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }


}
