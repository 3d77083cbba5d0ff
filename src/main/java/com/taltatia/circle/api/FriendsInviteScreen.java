/*
 * Holds a title and a list of ProfileV2 entries and converts them to and from Thrift's
 * field-tagged wire format. read and write look up the protocol's scheme in the static schemes
 * map, and the standard scheme handles field ids 2 and 4. Any other field id is kept as raw bytes
 * in unknownFields and written back after the known fields, so unrecognised data passes through a
 * read and write cycle. Equality, ordering and copying cover both fields and the unknown-field
 * map, and Java serialization reuses the same binary Thrift encoding.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class FriendsInviteScreen implements org.apache.thrift.TBase<FriendsInviteScreen, FriendsInviteScreen._Fields>, java.io.Serializable, Cloneable, Comparable<FriendsInviteScreen> {
  private static final long serialVersionUID = 1L;

  public String title;
  public List<ProfileV2> profiles;
  /**
   * Raw bytes of fields this class does not recognise, keyed by their field header; a constructor
   * or readObject must create the map before any read adds to it.
   */
  Map<TField, ByteBuffer> unknownFields;
public enum _Fields implements TFieldIdEnum {
    /**
     * Ids 2 and 4 must match the ids in TITLE_FIELD_DESC and PROFILES_FIELD_DESC, and the case
     * labels in the scheme's read switch.
     */
    TITLE((short)2), PROFILES((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  public FriendsInviteScreen() {
    this.init_unknown_fields();
  }

  public FriendsInviteScreen(
    String title,
    List<ProfileV2> profiles)
  {
    // Calling this() creates the empty unknown-field map before the two fields are assigned.
    this();
    this.title = title;
    this.profiles = profiles;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FriendsInviteScreen(FriendsInviteScreen other) {
    if (other.title != null) {
      // The string is shared rather than copied, since Java strings are immutable.
      this.title = other.title;
    }
    if (other.profiles != null) {
      // Each profile goes through ProfileV2's copy constructor, so changing the copy's entries
      // leaves the source list untouched.
      List<ProfileV2> __this__profiles = new ArrayList<ProfileV2>();
      for (ProfileV2 other_element : other.profiles) {
        __this__profiles.add(new ProfileV2(other_element));
      }
      this.profiles = __this__profiles;
    }
    // This constructor does not call this(), so unknownFields comes only from this copy.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FriendsInviteScreen deepCopy() {
    return new FriendsInviteScreen(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FriendsInviteScreen)
      return this.equals((FriendsInviteScreen)that);
    return false;
  }

  public boolean equals(FriendsInviteScreen that) {
    // Equality is defined by compareTo, so two instances are equal only when title, profiles and
    // unknown fields all compare as 0.
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value, which keeps hashCode consistent with equals.
    return 0;
  }

  public int compareTo(FriendsInviteScreen other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    FriendsInviteScreen typedOther = (FriendsInviteScreen)other;

    // Boolean ordering puts false before true, so an instance with a null title sorts before one
    // with a title, whatever the title is.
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
    lastComparison = Boolean.valueOf(this.profiles != null).compareTo(typedOther.profiles != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.profiles != null) {
      lastComparison = TBaseHelper.compareTo(this.profiles, typedOther.profiles);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields break ties last, so two instances with equal title and profiles still differ
    // if they carry different unrecognised fields.
    lastComparison = TBaseHelper.compareTo(unknownFields, typedOther.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // Dispatches on the protocol's scheme class; only StandardScheme is registered in schemes.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips the constructors, so the unknown-field map has to be created
      // here before read can add to it.
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class FriendsInviteScreenStandardSchemeFactory implements SchemeFactory {
    public FriendsInviteScreenStandardScheme getScheme() {
      return new FriendsInviteScreenStandardScheme();
    }
  }

  private static class FriendsInviteScreenStandardScheme extends StandardScheme<FriendsInviteScreen> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, FriendsInviteScreen struct) throws org.apache.thrift.TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The read stops only at a STOP marker, so fields may arrive in any order and in any
        // number.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // a known field id is read only when its wire type matches; otherwise the value is skipped
        switch (schemeField.id) {
          case 2: // TITLE
            if (schemeField.type != org.apache.thrift.protocol.TType.STRING) {
              TProtocolUtil.skip(iprot, schemeField.type);
              break;
            }
            struct.title = iprot.readString();
            break;
          case 4: // PROFILES
            if (schemeField.type != org.apache.thrift.protocol.TType.LIST) {
              TProtocolUtil.skip(iprot, schemeField.type);
              break;
            }
            {
              org.apache.thrift.protocol.TList _list24 = iprot.readListBegin();
              // A fresh list replaces any earlier value, so if field 4 appears twice, only the
              // last list is kept.
              struct.profiles = new ArrayList<ProfileV2>();
              for (int _i25 = 0; _i25 < _list24.size; ++_i25)
              {
                ProfileV2 _elem26;
                _elem26 = new ProfileV2();
                _elem26.read(iprot);
                struct.profiles.add(_elem26);
              }
              iprot.readListEnd();
            }
            break;
          default:
            // For example, a field with id 3 is not decoded; its raw bytes are stored under its
            // header and emitted again by outputUnknownFields.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, FriendsInviteScreen struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out of the output entirely, and read leaves such a field null when it
      // is missing.
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.profiles != null) {
        oprot.writeFieldBegin(PROFILES_FIELD_DESC);
        {
          // The list header records the element type and count up front, which is how read knows
          // how many ProfileV2 structs follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.profiles.size()));
          for (ProfileV2 _iter27 : struct.profiles)
          {
            _iter27.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Unknown fields are written after the known ones and before the stop marker.
      struct.outputUnknownFields( oprot );
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
  static {
    schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    // Only the standard scheme is mapped, and every lookup creates a new scheme object through
    // this factory.
    schemes.put(StandardScheme.class, new FriendsInviteScreenStandardSchemeFactory());
  }

  private static final TStruct STRUCT_DESC = new TStruct("FriendsInviteScreen");

  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)2);
  private static final TField PROFILES_FIELD_DESC = new TField("profiles", TType.LIST, (short)4);

  void init_unknown_fields() {
    this.unknownFields = new HashMap<TField, ByteBuffer>();
  }

  public final void addUnknownField( TField field, TProtocol iprot ) throws TException
  {
    org.apache.thrift.TBaseHelper.addUnknownField( field, iprot, unknownFields );
  }

  public final void outputUnknownFields( TProtocol oprot ) throws TException
  {
    org.apache.thrift.TBaseHelper.outputUnknownFields( oprot, unknownFields );
  }

  public final Map<TField, ByteBuffer> deepCopyUnknownFields()
  {
    // Unlike the title string, these byte buffers are copied, so the new instance does not share
    // them with the source.
    return org.apache.thrift.TUnion.deepCopyMap( unknownFields );
  }
}
