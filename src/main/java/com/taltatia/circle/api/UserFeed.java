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
 * Thrift struct selecting one user's feed inside FeedType: sessionId (field id 1) names the user
 * whose posts are wanted.
 */
public class UserFeed implements TBase<UserFeed, UserFeed._Fields>, Serializable, Cloneable, Comparable<UserFeed> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("UserFeed");
  /**
   * Id 1 with type STRING; the read loop's case 1 and _Fields.SESSION_ID must use the same id.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);

  /**
   * Null means unset; the copy constructor, compareTo and write all test for it.
   */
  public String sessionId;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public UserFeed() {
    init_unknown_fields();
  }

  public UserFeed(UserFeed other) {
    // Strings are immutable, so sharing the reference is enough; a null sessionId stays null.
    if (other.sessionId != null) {
      this.sessionId = other.sessionId;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public UserFeed(String sessionId) {
    // this() runs first so unknownFields exists before anything else touches it.
    this();
    this.sessionId = sessionId;
  }

  public UserFeed deepCopy() {
    return new UserFeed(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UserFeed)
      return this.equals((UserFeed)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(UserFeed that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, which stays consistent with equals; every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, an absent field sorting before a present one; unknown
   * fields decide only when all known fields tie.
   */
  public int compareTo(UserFeed other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(this.sessionId != null).compareTo(other.sessionId != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.sessionId != null) {
      // Both are non-null here, and the comparison follows String order, e.g. "abc" before "abd".
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme has a registered factory, so a protocol reporting another scheme gets
    // null from the map and fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required, so there is nothing to check.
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

  private static class UserFeedStandardSchemeFactory implements SchemeFactory {
    public UserFeedStandardScheme getScheme() {
      return new UserFeedStandardScheme();
    }
  }

  private static class UserFeedStandardScheme extends StandardScheme<UserFeed> {

    public void read(TProtocol iprot, UserFeed struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          // Id 1 is sessionId; every other id lands in unknownFields so it survives a rewrite.
          case 1: // SESSION_ID
            struct.sessionId = iprot.readString();
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        // Called after every field, known or unknown, to close it before the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, UserFeed struct) throws TException {
      // Validation comes before writeStructBegin so a failure leaves nothing partly written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null sessionId is left off the wire, so a reader sees it as absent and keeps null.
      if (struct.sessionId != null) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(struct.sessionId);
        oprot.writeFieldEnd();
      }
      // Unknown fields follow the known ones, in the map's iteration order.
      struct.outputUnknownFields(oprot);
      // The STOP marker ends the struct so a reader stops here.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UserFeedStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    SESSION_ID((short)1);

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
