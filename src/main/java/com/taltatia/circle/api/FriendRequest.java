/*
 * Holds one friend request as a username plus two acceptance flags, and moves it to and from
 * Apache Thrift protocols. Reading and writing go through read and write, which look up the
 * factory registered for the protocol's scheme and hand the struct to FriendRequestStandardScheme.
 * A byte bitfield records whether each flag was ever assigned, since a primitive boolean cannot
 * hold null; the username counts as set when it is non-null. Fields with ids the scheme does not
 * know are kept in unknownFields and written back out, so they survive a read-then-write pass.
 * Java serialization is routed through the same binary encoding.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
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

public class FriendRequest implements TBase<FriendRequest, FriendRequest._Fields>, java.io.Serializable, Cloneable, Comparable<FriendRequest> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FriendRequest");
  /**
   * The ids 1, 2 and 3 must match the case labels in the scheme's read switch; if one changes
   * without the other, that field lands in unknownFields on read.
   */
  private static final TField USERNAME_FIELD_DESC = new TField("username", TType.STRING, (short)1);
  private static final TField YOU_ACCEPTED_FIELD_DESC = new TField("youAccepted", TType.BOOL, (short)2);
  private static final TField FRIEND_ACCEPTED_FIELD_DESC = new TField("friendAccepted", TType.BOOL, (short)3);

  public String username;
  public boolean youAccepted;
  public boolean friendAccepted;

  /**
   * The set of fields this struct contains.
   */
  public enum _Fields implements TFieldIdEnum {
    USERNAME((short)1),
    YOU_ACCEPTED((short)2),
    FRIEND_ACCEPTED((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __YOUACCEPTED_ISSET_ID = 0;
  private static final int __FRIENDACCEPTED_ISSET_ID = 1;
  /**
   * Bit 0 tracks youAccepted and bit 1 tracks friendAccepted; with both set the byte is 3, and
   * with neither it is 0.
   */
  private byte __isset_bitfield = 0;

  /**
   * Keyed by scheme class, and only StandardScheme is registered, so for a protocol reporting any
   * other scheme, get returns null and the following getScheme call throws a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FriendRequestStandardSchemeFactory());
  }


  /**
   * Raw data of fields with unrecognised ids, keyed by their field header; filled by the scheme's
   * read and emitted again by its write.
   */
  Map<TField,ByteBuffer> unknownFields;
/**
 * Replaces the map with an empty one; the no-arg constructor calls it, and readObject calls it
 * again because Java deserialization runs no constructor of this class.
 */
void init_unknown_fields() {
    
    this.unknownFields = new HashMap<TField,ByteBuffer>();
  }
  				    
  public final void addUnknownField(TField tfield, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(tfield, iprot, unknownFields);
  }
  
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  public FriendRequest() {
    init_unknown_fields();
  }

  /**
   * Marks both flag bits as set even when a value is false, so both isSet methods return true
   * afterwards; username counts as set only if it is non-null.
   */
  public FriendRequest(
    String username,
    boolean youAccepted,
    boolean friendAccepted)
  {
    this();
    this.username = username;
    this.youAccepted = youAccepted;
    setYouAcceptedIsSet(true);
    this.friendAccepted = friendAccepted;
    setFriendAcceptedIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FriendRequest(FriendRequest other) {
    // Copies the bitfield whole, so the set state of both flags carries over; this constructor
    // does not call this(), so unknownFields comes only from the last line.
    __isset_bitfield = other.__isset_bitfield;
    if (other.username != null) {
      // Strings are immutable, so sharing the reference is enough here.
      this.username = other.username;
    }
    this.youAccepted = other.youAccepted;
    this.friendAccepted = other.friendAccepted;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FriendRequest deepCopy() {
    return new FriendRequest(this);
  }

  public boolean isYouAccepted() {
    return this.youAccepted;
  }

  public FriendRequest setYouAccepted(boolean youAccepted) {
    this.youAccepted = youAccepted;
    setYouAcceptedIsSet(true);
    return this;
  }

  /**
   * Clears only the set bit and leaves youAccepted as it was; write still emits the old value,
   * because the scheme writes both flags without checking these bits.
   */
  public void unsetYouAccepted() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __YOUACCEPTED_ISSET_ID);
  }

  /** Returns true if field youAccepted is set (has been assigned a value) and false otherwise */
  public boolean isSetYouAccepted() {
    return EncodingUtils.testBit(__isset_bitfield, __YOUACCEPTED_ISSET_ID);
  }

  /**
   * Passing false has the same effect as unsetYouAccepted; the setter and the scheme's read pass
   * true.
   */
  public void setYouAcceptedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __YOUACCEPTED_ISSET_ID, value);
  }

  public boolean isFriendAccepted() {
    return this.friendAccepted;
  }

  public FriendRequest setFriendAccepted(boolean friendAccepted) {
    this.friendAccepted = friendAccepted;
    setFriendAcceptedIsSet(true);
    return this;
  }

  public void unsetFriendAccepted() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FRIENDACCEPTED_ISSET_ID);
  }

  /** Returns true if field friendAccepted is set (has been assigned a value) and false otherwise */
  public boolean isSetFriendAccepted() {
    return EncodingUtils.testBit(__isset_bitfield, __FRIENDACCEPTED_ISSET_ID);
  }

  public void setFriendAcceptedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FRIENDACCEPTED_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FriendRequest)
      return this.equals((FriendRequest)that);
    return false;
  }

  /**
   * Equality goes through compareTo, so two requests that differ only in unknownFields, or only in
   * whether a flag is marked set, are not equal.
   */
  public boolean equals(FriendRequest that) {
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  /**
   * Every instance returns the same hash, which keeps hashCode consistent with equals whatever the
   * fields hold.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(FriendRequest other) {
    // Objects of different classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // A missing username sorts first: false compared with true gives -1, so a request with a null
    // username is less than one with a name.
    lastComparison = Boolean.valueOf(this.username != null).compareTo(other.username != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.username != null) {
      lastComparison = TBaseHelper.compareTo(this.username, other.username);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The flag's value is compared only when it is set here, and reaching that check means the
    // previous step found it set on the other side too.
    lastComparison = Boolean.valueOf(isSetYouAccepted()).compareTo(other.isSetYouAccepted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetYouAccepted()) {
      lastComparison = TBaseHelper.compareTo(this.youAccepted, other.youAccepted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFriendAccepted()).compareTo(other.isSetFriendAccepted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFriendAccepted()) {
      lastComparison = TBaseHelper.compareTo(this.friendAccepted, other.friendAccepted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields break ties last, so they also decide equals.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  /**
   * Nothing is cleared before reading, so any field absent from the input keeps its current value
   * and set bit.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
    // no required fields
  }

  /**
   * Replaces default Java serialization with the binary encoding produced by write, wrapping any
   * TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Deserialization skips the constructors, so the map has to be created here before read can
    // add unrecognised fields to it.
    init_unknown_fields();
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme object on each call; the registry holds one instance of this factory.
   */
  private static class FriendRequestStandardSchemeFactory implements SchemeFactory {
    public FriendRequestStandardScheme getScheme() {
      return new FriendRequestStandardScheme();
    }
  }

  private static class FriendRequestStandardScheme extends StandardScheme<FriendRequest> {

    /**
     * Reads field headers until the STOP marker; each recognised id assigns its field, and the two
     * flag cases also set their bit.
     */
    public void read(TProtocol iprot, FriendRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // USERNAME
            struct.username = iprot.readString();
            break;
          case 2: // YOU_ACCEPTED
            struct.youAccepted = iprot.readBool();
            struct.setYouAcceptedIsSet(true);
            break;
          case 3: // FRIEND_ACCEPTED
            struct.friendAccepted = iprot.readBool();
            struct.setFriendAcceptedIsSet(true);
            break;
          // Any id other than 1, 2 or 3 is stored with its header instead of being dropped, so
          // write can emit it again.
          default:
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate checks nothing, so input lacking any of the three fields still reads without
      // error.
      struct.validate();
    }

    public void write(TProtocol oprot, FriendRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only username is left out when absent; both flags are written every time, so a flag that
      // was never set arrives on the reader marked as set.
      if (struct.username != null) {
        oprot.writeFieldBegin(USERNAME_FIELD_DESC);
        oprot.writeString(struct.username);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(YOU_ACCEPTED_FIELD_DESC);
      oprot.writeBool(struct.youAccepted);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FRIEND_ACCEPTED_FIELD_DESC);
      oprot.writeBool(struct.friendAccepted);
      oprot.writeFieldEnd();

      // Unknown fields follow the known ones and precede the STOP marker, which ends the loop in
      // read.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
