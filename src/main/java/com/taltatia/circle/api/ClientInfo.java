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
 * Thrift struct describing the device and app build making a call: device type, a per-install
 * mobile id, app version, screen size class, locale, country and the last known location. It
 * travels inside Session and as a service argument.
 */
public class ClientInfo implements TBase<ClientInfo, ClientInfo._Fields>, Serializable, Cloneable, Comparable<ClientInfo> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("ClientInfo");
  private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", TType.I32, (short)1);
  private static final TField MOBILE_ID_FIELD_DESC = new TField("mobileId", TType.STRING, (short)2);
  private static final TField VERSION_FIELD_DESC = new TField("version", TType.STRING, (short)3);
  private static final TField SCREEN_SIZE_FIELD_DESC = new TField("screenSize", TType.I32, (short)4);
  private static final TField LOCALE_FIELD_DESC = new TField("locale", TType.STRING, (short)5);
  private static final TField COUNTRY_FIELD_DESC = new TField("country", TType.STRING, (short)6);
  private static final TField LOCATION_FIELD_DESC = new TField("location", TType.STRUCT, (short)7);

  public DeviceType deviceType;
  public String mobileId;
  public String version;
  public ScreenSize screenSize;
  public String locale;
  public String country;
  public Location location;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it; compareTo and the copy constructor both take it into account.
   */
  Map<TField,ByteBuffer> unknownFields;
  /**
   * Every field starts null, so a new instance writes only the STOP marker.
   */
  public ClientInfo() {
    init_unknown_fields();
  }

  /**
   * Copy constructor: the Location and the unknown-field map are copied; strings and enum
   * constants are shared because neither can change.
   */
  public ClientInfo(ClientInfo other) {
    if (other.deviceType != null) {
      this.deviceType = other.deviceType;
    }
    if (other.mobileId != null) {
      this.mobileId = other.mobileId;
    }
    if (other.version != null) {
      this.version = other.version;
    }
    if (other.screenSize != null) {
      this.screenSize = other.screenSize;
    }
    if (other.locale != null) {
      this.locale = other.locale;
    }
    if (other.country != null) {
      this.country = other.country;
    }
    if (other.location != null) {
      this.location = new Location(other.location);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  /**
   * Location is left null here; callers fill it in afterwards from the last known fix.
   */
  public ClientInfo(DeviceType deviceType, String mobileId, String version, ScreenSize screenSize, String locale, String country) {
    // this() creates the unknown-field map. Without it the map would stay null.
    this();
    this.deviceType = deviceType;
    this.mobileId = mobileId;
    this.version = version;
    this.screenSize = screenSize;
    this.locale = locale;
    this.country = country;
  }

  public ClientInfo deepCopy() {
    return new ClientInfo(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ClientInfo)
      return this.equals((ClientInfo)that);
    return false;
  }

  /**
   * Equality is defined as compareTo returning 0, so unknown fields affect it too.
   */
  public boolean equals(ClientInfo that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, so equal objects trivially share a hash; every instance lands in the same hash
   * bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order. For each one, null sorts before non-null; only when both
   * sides have it are the values compared. Unknown fields decide only when all known fields tie.
   */
  public int compareTo(ClientInfo other) {
    // Different classes order by class name before any content is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.deviceType != null).compareTo(other.deviceType != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.deviceType != null) {
      lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.mobileId != null).compareTo(other.mobileId != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.mobileId != null) {
      lastComparison = TBaseHelper.compareTo(this.mobileId, other.mobileId);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.version != null).compareTo(other.version != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.version != null) {
      lastComparison = TBaseHelper.compareTo(this.version, other.version);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.screenSize != null).compareTo(other.screenSize != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.screenSize != null) {
      lastComparison = TBaseHelper.compareTo(this.screenSize, other.screenSize);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.locale != null).compareTo(other.locale != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.locale != null) {
      lastComparison = TBaseHelper.compareTo(this.locale, other.locale);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.country != null).compareTo(other.country != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.country != null) {
      lastComparison = TBaseHelper.compareTo(this.country, other.country);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.location != null).compareTo(other.location != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.location != null) {
      lastComparison = TBaseHelper.compareTo(this.location, other.location);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  /**
   * Only StandardScheme has a factory in schemes. Any other scheme class finds null and throws
   * NullPointerException.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only the nested Location is checked; null fields pass.
   */
  public void validate() throws TException {
    if (location != null) {
      location.validate();
    }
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
   * readObject runs without the constructor, so the map must be created here before read() fills
   * it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Fields missing from the stream stay null, because deserialization starts from an instance
    // with all fields unset.
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ClientInfoStandardSchemeFactory implements SchemeFactory {
    public ClientInfoStandardScheme getScheme() {
      return new ClientInfoStandardScheme();
    }
  }

  private static class ClientInfoStandardScheme extends StandardScheme<ClientInfo> {

    /**
     * Fields may arrive in any order. Ids 1 to 7 are decoded by id alone, with no check of the
     * wire type. Any other id is kept as an unknown field.
     */
    public void read(TProtocol iprot, ClientInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // A repeated id overwrites the value read earlier for it.
        switch (schemeField.id) {
          case 1: // DEVICE_TYPE
            // An unknown number still yields an instance holding it, so it is written back.
            struct.deviceType = DeviceType.findByValue(iprot.readI32());
            break;
          case 2: // MOBILE_ID
            struct.mobileId = iprot.readString();
            break;
          case 3: // VERSION
            struct.version = iprot.readString();
            break;
          case 4: // SCREEN_SIZE
            // Whatever findByValue returns is stored. If that is null, field 4 is left out when
            // the struct is written.
            struct.screenSize = ScreenSize.findByValue(iprot.readI32());
            break;
          case 5: // LOCALE
            struct.locale = iprot.readString();
            break;
          case 6: // COUNTRY
            struct.country = iprot.readString();
            break;
          case 7: // LOCATION
            // A fresh Location is made for each occurrence, so a repeated field 7 replaces the old
            // one rather than merging into it.
            struct.location = new Location();
            struct.location.read(iprot);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after readStructEnd, so on failure the whole struct has already been
      // consumed from the protocol.
      struct.validate();
    }

    public void write(TProtocol oprot, ClientInfo struct) throws TException {
      // Validation runs before writeStructBegin, so an invalid Location throws before any of this
      // struct is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Each field is written only when it is non-null; null means the field is absent on the
      // wire.
      if (struct.deviceType != null) {
        oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
        // The enum goes out as its i32 value, the same form findByValue takes on read.
        oprot.writeI32(struct.deviceType.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.mobileId != null) {
        oprot.writeFieldBegin(MOBILE_ID_FIELD_DESC);
        oprot.writeString(struct.mobileId);
        oprot.writeFieldEnd();
      }
      if (struct.version != null) {
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeString(struct.version);
        oprot.writeFieldEnd();
      }
      if (struct.screenSize != null) {
        oprot.writeFieldBegin(SCREEN_SIZE_FIELD_DESC);
        oprot.writeI32(struct.screenSize.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.locale != null) {
        oprot.writeFieldBegin(LOCALE_FIELD_DESC);
        oprot.writeString(struct.locale);
        oprot.writeFieldEnd();
      }
      if (struct.country != null) {
        oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
        oprot.writeString(struct.country);
        oprot.writeFieldEnd();
      }
      if (struct.location != null) {
        oprot.writeFieldBegin(LOCATION_FIELD_DESC);
        struct.location.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields are written after all known ones, whatever their ids, so a round trip can
      // reorder them.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The map is filled once at class load, before any instance can read or write.
    schemes.put(StandardScheme.class, new ClientInfoStandardSchemeFactory());
  }

  /**
   * Each id here must match the id in the matching FIELD_DESC constant. This enum has no lookup by
   * id.
   */
  public enum _Fields implements TFieldIdEnum {
    DEVICE_TYPE((short)1),
    MOBILE_ID((short)2),
    VERSION((short)3),
    SCREEN_SIZE((short)4),
    LOCALE((short)5),
    COUNTRY((short)6),
    LOCATION((short)7);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * Called from the constructors and from readObject. The copy constructor takes a copy of the
   * other map instead.
   */
  void init_unknown_fields() {
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  /**
   * Called by the read scheme for every id outside 1 to 7.
   */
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
