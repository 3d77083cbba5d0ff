/*
 * Carries a set of temporary storage credentials (key id, secret access key, session token,
 * bucket) and two millisecond-style long values as a Thrift struct that can be written to and read
 * from a Thrift protocol. read and write look up the protocol's scheme class in the static schemes
 * map and hand off to the nested standard scheme. That scheme's read loop fills fields by wire id
 * and keeps unrecognised fields in unknownFields so that write can emit them again. The two longs
 * cannot be null, so their presence is tracked as bits in __isset_bitfield. Java serialization
 * reuses the same Thrift binary encoding, and equality is defined through compareTo.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TUnion;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class AwsTemporaryToken implements org.apache.thrift.TBase<AwsTemporaryToken, AwsTemporaryToken._Fields>, java.io.Serializable, Cloneable, Comparable<AwsTemporaryToken> {
  private static final long serialVersionUID = 1L;
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AwsTemporaryToken");

  /**
   * Each descriptor pairs a wire name and type with a field id. Ids 1 to 6 must match the case
   * labels in the scheme's read switch and the ids in _Fields.
   */
  private static final org.apache.thrift.protocol.TField ACCESS_KEY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("accessKeyId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField SECRET_ACCESS_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("secretAccessKey", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField SESSION_TOKEN_FIELD_DESC = new org.apache.thrift.protocol.TField("sessionToken", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField BUCKET_FIELD_DESC = new org.apache.thrift.protocol.TField("bucket", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField EXPIRES_AT_FIELD_DESC = new org.apache.thrift.protocol.TField("expiresAt", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField CURRENT_TIME_MILLI_FIELD_DESC = new org.apache.thrift.protocol.TField("currentTimeMilli", org.apache.thrift.protocol.TType.I64, (short)6);

  /**
   * StandardScheme is the only entry, so read and write work only with protocols whose getScheme()
   * reports that class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AwsTemporaryTokenStandardSchemeFactory());
  }

  // isset id assignments
  private static final int __EXPIRESAT_ISSET_ID = 0;
  /**
   * These are bit positions in __isset_bitfield: bit 0 for expiresAt and bit 1 for
   * currentTimeMilli. For example, after setExpiresAt alone the byte is 1, and after both setters
   * it is 3.
   */
  private static final int __CURRENTTIMEMILLI_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public String accessKeyId; 
  public String secretAccessKey;
  public String sessionToken;
  public String bucket;
  public long expiresAt; 
  public long currentTimeMilli; 
  /**
   * Keyed by the field header as read, so write can replay fields that this class has no case for.
   * compareTo also takes this map into account.
   */
  Map<org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;
  
  void
  init_unknown_fields() {
    // The no-arg constructor and readObject call this before any read, because addUnknownField
    // puts entries into this map. The copy constructor instead takes its map from the source.
    unknownFields=new HashMap<org.apache.thrift.protocol.TField,ByteBuffer>();
  }

  public final void addUnknownField(org.apache.thrift.protocol.TField field, org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<org.apache.thrift.protocol.TField,ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ACCESS_KEY_ID((short)1),
    SECRET_ACCESS_KEY((short)2),
    SESSION_TOKEN((short)3),
    BUCKET((short)4),
    EXPIRES_AT((short)5),
    CURRENT_TIME_MILLI((short)6);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  public AwsTemporaryToken() {
    init_unknown_fields();
  }

  /**
   * This constructor marks expiresAt as set but leaves currentTimeMilli at 0 with its bit clear.
   * write therefore omits field 6 until setCurrentTimeMilli is called.
   */
  public AwsTemporaryToken(
    String accessKeyId,
    String secretAccessKey,
    String sessionToken,
    String bucket,
    long expiresAt)
  {
    this();
    this.accessKeyId = accessKeyId;
    this.secretAccessKey = secretAccessKey;
    this.sessionToken = sessionToken;
    this.bucket = bucket;
    this.expiresAt = expiresAt;
    setExpiresAtIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AwsTemporaryToken(AwsTemporaryToken other) {
    // Copying the bitfield carries both presence flags, so the copy writes and compares the same
    // optional fields as the source. The string fields share the source's references, and null
    // stays null.
    __isset_bitfield = other.__isset_bitfield;
    if (other.accessKeyId != null) {
      this.accessKeyId = other.accessKeyId;
    }
    if (other.secretAccessKey != null) {
      this.secretAccessKey = other.secretAccessKey;
    }
    if (other.sessionToken != null) {
      this.sessionToken = other.sessionToken;
    }
    if (other.bucket != null) {
      this.bucket = other.bucket;
    }
    this.expiresAt = other.expiresAt;
    this.currentTimeMilli = other.currentTimeMilli;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public AwsTemporaryToken deepCopy() {
    return new AwsTemporaryToken(this);
  }

  public long getExpiresAt() {
    return this.expiresAt;
  }

  /**
   * Sets the presence bit along with the value, then returns this so setters can be chained.
   */
  public AwsTemporaryToken setExpiresAt(long expiresAt) {
    this.expiresAt = expiresAt;
    setExpiresAtIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the stored value. write still emits field 5, because it
   * writes expiresAt without testing the bit.
   */
  public void unsetExpiresAt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXPIRESAT_ISSET_ID);
  }

  /** Returns true if field expiresAt is set (has been assigned a value) and false otherwise */
  public boolean isSetExpiresAt() {
    return EncodingUtils.testBit(__isset_bitfield, __EXPIRESAT_ISSET_ID);
  }

  public void setExpiresAtIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXPIRESAT_ISSET_ID, value);
  }

  public long getCurrentTimeMilli() {
    return this.currentTimeMilli;
  }

  /**
   * Setting the value also sets bit 1, which makes write include field 6 and makes compareTo look
   * at the value.
   */
  public AwsTemporaryToken setCurrentTimeMilli(long currentTimeMilli) {
    this.currentTimeMilli = currentTimeMilli;
    setCurrentTimeMilliIsSet(true);
    return this;
  }

  public void unsetCurrentTimeMilli() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CURRENTTIMEMILLI_ISSET_ID);
  }

  /** Returns true if field currentTimeMilli is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentTimeMilli() {
    return EncodingUtils.testBit(__isset_bitfield, __CURRENTTIMEMILLI_ISSET_ID);
  }

  public void setCurrentTimeMilliIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CURRENTTIMEMILLI_ISSET_ID, value);
  }

  /**
   * Any non-null object that is not an AwsTemporaryToken is unequal. Tokens go to the typed
   * overload below.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AwsTemporaryToken)
      return this.equals((AwsTemporaryToken)that);
    return false;
  }

  public boolean equals(AwsTemporaryToken that) {
    if (that == null)
      return false;

    // Equality means compareTo returns 0. This requires the four strings to match, the presence
    // bits to match, each set long to match, and the unknown fields to match; the values of unset
    // longs are ignored.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(AwsTemporaryToken other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared in id order, and the first difference decides the result. Within a
    // field, null sorts before non-null because false is less than true. For example, a token with
    // accessKeyId null compares less than one with it set, whatever the later fields hold.
    lastComparison = Boolean.valueOf(this.accessKeyId != null).compareTo(other.accessKeyId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.accessKeyId != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.accessKeyId, other.accessKeyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.secretAccessKey != null).compareTo(other.secretAccessKey != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.secretAccessKey != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.secretAccessKey, other.secretAccessKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.sessionToken != null).compareTo(other.sessionToken != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.sessionToken != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sessionToken, other.sessionToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.bucket != null).compareTo(other.bucket != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.bucket != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bucket, other.bucket);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For the longs, the presence bit takes the place of the null check. The values are compared
    // only when both sides have the bit set, since any mismatch in the bits has already returned.
    lastComparison = Boolean.valueOf(isSetExpiresAt()).compareTo(other.isSetExpiresAt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpiresAt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expiresAt, other.expiresAt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentTimeMilli()).compareTo(other.isSetCurrentTimeMilli());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentTimeMilli()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentTimeMilli, other.currentTimeMilli);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields are compared last, so two tokens that agree on every known field can still
    // differ here.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Reading fills this instance in place. The scheme resets no field first, so a field absent
    // from the input keeps its prior value.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only the four strings are checked here. The required expiresAt is enforced separately in the
   * scheme's read, because a long has no null. write calls this first, so a token missing any
   * string fails before anything is written.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (this.accessKeyId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'accessKeyId' was not present! Struct: " + toString());
    }
    if (this.secretAccessKey == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'secretAccessKey' was not present! Struct: " + toString());
    }
    if (this.sessionToken == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'sessionToken' was not present! Struct: " + toString());
    }
    if (this.bucket == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bucket' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization is routed through the Thrift binary encoding, and any TException is
   * rethrown as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Deserialization bypasses the constructors, so the map must be created here before read can
    // store unknown fields into it.
    init_unknown_fields();
    try {
      // java serialization doesn't call the default constructor, so the isset bits are reset here
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class AwsTemporaryTokenStandardSchemeFactory implements SchemeFactory {
    public AwsTemporaryTokenStandardScheme getScheme() {
      return new AwsTemporaryTokenStandardScheme();
    }
  }

  private static class AwsTemporaryTokenStandardScheme extends StandardScheme<AwsTemporaryToken> {

    /**
     * Reads field headers until a STOP header appears. Each known id assigns its field, and the
     * long fields also set their presence bit. Any other id is handed to addUnknownField with its
     * header.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, AwsTemporaryToken struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ACCESS_KEY_ID
            struct.accessKeyId = iprot.readString();
            break;
          case 2: // SECRET_ACCESS_KEY
            struct.secretAccessKey = iprot.readString();
            break;
          case 3: // SESSION_TOKEN
            struct.sessionToken = iprot.readString();
            break;
          case 4: // BUCKET
            struct.bucket = iprot.readString();
            break;
          case 5: // EXPIRES_AT
            struct.expiresAt = iprot.readI64();
            struct.setExpiresAtIsSet(true);
            break;
          case 6: // CURRENT_TIME_MILLI
            struct.currentTimeMilli = iprot.readI64();
            struct.setCurrentTimeMilliIsSet(true);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
        }
        // The field-end call is made for every header, including unknown ones, so the protocol
        // stays aligned with the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // The expiresAt bit is set only by case 5, so input lacking field 5 throws here. For
      // example, input carrying only fields 1 to 4 fails at this check, before validate runs.
      if (!struct.isSetExpiresAt()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'expiresAt' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    /**
     * write validates first, then emits fields in ascending id order. The strings are always
     * non-null after validate. expiresAt is always written, and currentTimeMilli only when its bit
     * is set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, AwsTemporaryToken struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.accessKeyId != null) {
        oprot.writeFieldBegin(ACCESS_KEY_ID_FIELD_DESC);
        oprot.writeString(struct.accessKeyId);
        oprot.writeFieldEnd();
      }
      if (struct.secretAccessKey != null) {
        oprot.writeFieldBegin(SECRET_ACCESS_KEY_FIELD_DESC);
        oprot.writeString(struct.secretAccessKey);
        oprot.writeFieldEnd();
      }
      if (struct.sessionToken != null) {
        oprot.writeFieldBegin(SESSION_TOKEN_FIELD_DESC);
        oprot.writeString(struct.sessionToken);
        oprot.writeFieldEnd();
      }
      if (struct.bucket != null) {
        oprot.writeFieldBegin(BUCKET_FIELD_DESC);
        oprot.writeString(struct.bucket);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(EXPIRES_AT_FIELD_DESC);
      oprot.writeI64(struct.expiresAt);
      oprot.writeFieldEnd();
      if (struct.isSetCurrentTimeMilli()) {
        oprot.writeFieldBegin(CURRENT_TIME_MILLI_FIELD_DESC);
        oprot.writeI64(struct.currentTimeMilli);
        oprot.writeFieldEnd();
      }
      // Unknown fields are replayed before the stop marker so they stay inside this struct's
      // encoding.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
