package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct for a screen showing a given list of feed posts under an optional title.
 * Serializable, so it can travel as an intent extra.
 */
public class GotoFeedScreen implements TBase<GotoFeedScreen, GotoFeedScreen._Fields>, Serializable, Cloneable, Comparable<GotoFeedScreen> {
  /**
   * Java serialization is routed through Thrift binary encoding, so compatibility depends on the
   * field ids below, not on this number.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("GotoFeedScreen");
  /**
   * postIds travels as a list of strings under id 1 and title as a string under id 2. Changing
   * either id or type breaks reading stored data.
   */
  private static final TField POST_IDS_FIELD_DESC = new TField("postIds", TType.LIST, (short)1);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)2);

  /**
   * Neither field has an isset bit. For both, null means absent.
   */
  public List<String> postIds;
  public String title;
  Map<TField,ByteBuffer> unknownFields;

  public GotoFeedScreen() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GotoFeedScreen(GotoFeedScreen other) {
    if (other.postIds != null) {
      // A new list is made so that changes to the copy's list leave the original alone. The String
      // elements themselves are shared.
      this.postIds = new ArrayList<String>(other.postIds);
    }
    if (other.title != null) {
      this.title = other.title;
    }
    // The copy gets its own unknown-field map instead of sharing the original's.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public GotoFeedScreen deepCopy() {
    return new GotoFeedScreen(this);
  }

  public List<String> getPostIds() {
    return this.postIds;
  }

  public String getTitle() {
    return this.title;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    return this.title != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GotoFeedScreen)
      return this.equals((GotoFeedScreen)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields count as well.
   */
  public boolean equals(GotoFeedScreen that) {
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
  public int compareTo(GotoFeedScreen other) {
    // Instances of different classes are ordered by class name and never compare equal.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.postIds != null).compareTo(other.postIds != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.postIds != null) {
      // Lists are compared element by element. A null list sorts before any list, including an
      // empty one.
      lastComparison = TBaseHelper.compareTo(this.postIds, other.postIds);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.title != null) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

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

  private static class GotoFeedScreenStandardSchemeFactory implements SchemeFactory {
    public GotoFeedScreenStandardScheme getScheme() {
      return new GotoFeedScreenStandardScheme();
    }
  }

  private static class GotoFeedScreenStandardScheme extends StandardScheme<GotoFeedScreen> {

    public void read(TProtocol iprot, GotoFeedScreen struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POST_IDS
            {
              TList _list0 = iprot.readListBegin();
              // The capacity comes from the size declared on the wire; the loop then reads exactly
              // that many strings.
              struct.postIds = new ArrayList<String>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0)
              {
                String _elem0 = iprot.readString();
                struct.postIds.add(_elem0);
              }
              iprot.readListEnd();
            }
            break;
          case 2: // TITLE
            // A title read from the wire replaces any earlier value; with no id 2 present it stays
            // as it was.
            struct.title = iprot.readString();
            break;
          default:
            // Ids other than 1 and 2 are kept as raw bytes so a read-then-write round trip
            // preserves them.
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, GotoFeedScreen struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null list is left out entirely, but an empty list is written with size 0. After a round
      // trip, null and empty therefore stay distinct.
      if (struct.postIds != null) {
        oprot.writeFieldBegin(POST_IDS_FIELD_DESC);
        {
          // The header carries the element type and the count, which the reader uses for its loop
          // bound.
          oprot.writeListBegin(new TList(TType.STRING, struct.postIds.size()));
          for (String _iter : struct.postIds)
          {
            oprot.writeString(_iter);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      // Unknown fields are replayed after the known ones and before the stop marker the reader
      // waits for.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Only StandardScheme is registered. read and write find their scheme by the protocol's scheme
   * class, so other schemes find no entry here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GotoFeedScreenStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    POST_IDS((short)1),
    TITLE((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * This is run by the no-arg constructor and readObject; the copy constructor takes the map from
   * deepCopyUnknownFields instead.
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
