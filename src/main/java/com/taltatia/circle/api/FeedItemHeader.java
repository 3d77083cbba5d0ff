/*
 * Carries the header shown with a feed entry: an optional ProfileV2, a title, a subtitle and a
 * FeedItemContext, each nullable and written only when non-null. Serialization goes through the
 * schemes map, which finds a factory by the protocol's scheme class and builds a
 * FeedItemHeaderStandardScheme. That scheme reads fields by id in any order and writes them in id
 * order, calling validate after each read and before each write. Ids the scheme does not know are
 * kept in unknownFields and written back after the known fields. Equality rests on compareTo,
 * which orders by presence, then value, with unknown fields compared last.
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

public class FeedItemHeader implements TBase<FeedItemHeader, FeedItemHeader._Fields>, Serializable, Cloneable, Comparable<FeedItemHeader> {
  private static final long serialVersionUID = 1L;
  /**
   * These public fields can be assigned directly. Null means unset, and an unset field is left out
   * on write.
   */
  public ProfileV2 profile;
  public String title;
  public String subtitle;
  public FeedItemContext context;
  private static final TStruct STRUCT_DESC = new TStruct("FeedItemHeader");

  /**
   * These ids must match the case labels in FeedItemHeaderStandardScheme.read and the _Fields
   * constants.
   */
  private static final TField PROFILE_FIELD_DESC = new TField("profile", TType.STRUCT, (short)1);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)2);
  private static final TField SUBTITLE_FIELD_DESC = new TField("subtitle", TType.STRING, (short)3);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)4);

  /**
   * Holds only the standard scheme. If a protocol reports any other scheme class, get returns null
   * and read or write fails with NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FeedItemHeaderStandardSchemeFactory());
  }


  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    PROFILE((short)1),
    TITLE((short)2),
    SUBTITLE((short)3),
    CONTEXT((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }


  public FeedItemHeader() {
    // unknownFields must exist before any read, because addUnknownField puts entries into it.
    this.init_unknown_fields();

  }

  /**
   * Context is left null, so isSetContext is false until the public field is assigned.
   */
  public FeedItemHeader(
    ProfileV2 profile,
    String title,
    String subtitle)
  {
    this();
    this.profile = profile;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**   * Performs a deep copy on <i>other</i>.   */
  public FeedItemHeader(FeedItemHeader other) {
    // Nested structs are copied through their own copy constructors. Strings are shared, since
    // they are immutable.
    if (other.profile != null) {
      this.profile = new ProfileV2(other.profile);
    }
    if (other.title != null) {
      this.title = other.title;
    }
    if (other.subtitle != null) {
      this.subtitle = other.subtitle;
    }
    if (other.context != null) {
      this.context = new FeedItemContext(other.context);
    }

    // This constructor does not call this(), so the map comes from the source's
    // deepCopyUnknownFields instead of init_unknown_fields.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FeedItemHeader deepCopy() {
    return new FeedItemHeader(this);
  }

  public ProfileV2 getProfile() {
    return this.profile;
  }

  public String getTitle() {
    return this.title;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  public FeedItemContext getContext() {
    return this.context;
  }

  /** Returns true if field context is set (has been assigned a value) and false otherwise */
  public boolean isSetContext() {
    return this.context != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FeedItemHeader)
      return this.equals((FeedItemHeader)that);
    return false;
  }

  public boolean equals(FeedItemHeader that) {
    // True exactly when compareTo returns 0, which includes matching unknown fields.
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // A constant 0 for every instance, so it stays consistent with equals.
    return 0;
  }

  public int compareTo(FeedItemHeader other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name before
    // any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // A set field sorts after an unset one because Boolean false orders before true. For example,
    // a header with a null profile comes before one that has a profile.
    lastComparison = Boolean.valueOf(this.profile != null).compareTo(other.profile != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.profile != null) {
      lastComparison = TBaseHelper.compareTo(this.profile, other.profile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.title != null) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.subtitle != null).compareTo(other.subtitle != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.subtitle != null) {
      lastComparison = TBaseHelper.compareTo(this.subtitle, other.subtitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.context != null).compareTo(other.context != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.context != null) {
      lastComparison = TBaseHelper.compareTo(this.context, other.context);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // Unknown fields take part in the ordering, so headers with equal known fields still differ if
    // their retained extra fields differ.
    lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // Dispatches on the protocol's scheme class; see schemes for what happens when it is missing.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
    // Only nested structs are checked. Every field is optional, so nulls pass.
    if (profile != null) {
      profile.validate();
    }
    if (context != null) {
      context.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      this.init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class FeedItemHeaderStandardSchemeFactory implements SchemeFactory {
    public FeedItemHeaderStandardScheme getScheme() {
      return new FeedItemHeaderStandardScheme();
    }
  }

  private static class FeedItemHeaderStandardScheme extends StandardScheme<FeedItemHeader> {

    public void read(TProtocol iprot, FeedItemHeader struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads one field per pass until the STOP marker. If an id repeats, the later value
      // overwrites the earlier one.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PROFILE
            struct.profile = new ProfileV2();
            struct.profile.read(iprot);
            break;
          case 2: // TITLE
            struct.title = iprot.readString();
            break;
          case 3: // SUBTITLE
            struct.subtitle = iprot.readString();
            break;
          case 4: // CONTEXT
            struct.context = new FeedItemContext();
            struct.context.read(iprot);
            break;
          default:
            // Any id other than 1 to 4 goes into unknownFields, so it can be written back later.
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs once the whole struct has been read. A nested struct that fails aborts the
      // read with TException.
      struct.validate();
    }

    public void write(TProtocol oprot, FeedItemHeader struct) throws TException {
      // Validation runs before any bytes are written, so a failing header writes nothing to the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.profile != null) {
        oprot.writeFieldBegin(PROFILE_FIELD_DESC);
        struct.profile.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.subtitle != null) {
        oprot.writeFieldBegin(SUBTITLE_FIELD_DESC);
        oprot.writeString(struct.subtitle);
        oprot.writeFieldEnd();
      }
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }

      // Unknown fields go after the known ones and before the stop marker, so fields read by
      // addUnknownField are written out again.
      struct.outputUnknownFields(oprot);

      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  void init_unknown_fields() {
    // Keyed by TField with ByteBuffer values. addUnknownField fills it during read.
    this.unknownFields = new HashMap<TField,ByteBuffer>();
  }
  public final void addUnknownField(final TField field, final TProtocol iprot) throws TException {
    org.apache.thrift.TBaseHelper.addUnknownField(
        field, iprot, this.unknownFields);
  }
  public final void outputUnknownFields(final TProtocol oprot) throws TException {
    org.apache.thrift.TBaseHelper.outputUnknownFields(
        oprot, this.unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }

  /**
   * Package-private and not final, because readObject and the copy constructor assign it outside
   * the default constructor.
   */
  Map<TField,ByteBuffer> unknownFields;

}
