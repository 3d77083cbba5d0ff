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
 * Thrift struct for one page of event comments. A null moreIterator means there are no older
 * pages to fetch.
 */
public class EventCommentsPaginated implements TBase<EventCommentsPaginated, EventCommentsPaginated._Fields>, Serializable, Cloneable, Comparable<EventCommentsPaginated> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("EventCommentsPaginated");
  /**
   * Ids 1 and 2 must match the case labels in the scheme's read(); they identify each field on the
   * wire.
   */
  private static final TField COMMENTS_FIELD_DESC = new TField("comments", TType.LIST, (short)1);
  private static final TField MORE_ITERATOR_FIELD_DESC = new TField("moreIterator", TType.STRUCT, (short)2);

  public List<EventComment> comments;
  public EventCommentMoreIterator moreIterator;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public EventCommentsPaginated() {
    init_unknown_fields();
  }

  /**
   * Each comment and the cursor are copied rather than shared, so changing the copy's list or its
   * elements leaves other unchanged. A null list stays null instead of becoming empty.
   */
  public EventCommentsPaginated(EventCommentsPaginated other) {
    if (other.comments != null) {
      List<EventComment> __this__comments = new ArrayList<EventComment>();
      for (EventComment other_element : other.comments) {
        __this__comments.add(new EventComment(other_element));
      }
      this.comments = __this__comments;
    }
    if (other.moreIterator != null) {
      this.moreIterator = new EventCommentMoreIterator(other.moreIterator);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public EventCommentsPaginated deepCopy() {
    return new EventCommentsPaginated(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EventCommentsPaginated)
      return this.equals((EventCommentsPaginated)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(EventCommentsPaginated that) {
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
  public int compareTo(EventCommentsPaginated other) {
    // Differing classes order by name, so a subclass never compares equal to this class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(this.comments != null).compareTo(other.comments != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.comments != null) {
      lastComparison = TBaseHelper.compareTo(this.comments, other.comments);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.moreIterator != null).compareTo(other.moreIterator != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.moreIterator != null) {
      // Cursors compare only by their raw unknown fields.
      lastComparison = TBaseHelper.compareTo(this.moreIterator, other.moreIterator);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered, so a protocol reporting another scheme gets null from the
    // map and fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only nested structs are checked; no field is required.
   */
  public void validate() throws TException {
    if (moreIterator != null) {
      moreIterator.validate();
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

  private static class EventCommentsPaginatedStandardSchemeFactory implements SchemeFactory {
    public EventCommentsPaginatedStandardScheme getScheme() {
      return new EventCommentsPaginatedStandardScheme();
    }
  }

  private static class EventCommentsPaginatedStandardScheme extends StandardScheme<EventCommentsPaginated> {

    public void read(TProtocol iprot, EventCommentsPaginated struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // COMMENTS
            {
              // The element count comes from the list header and presizes the ArrayList; exactly
              // that many EventComment structs are read.
              TList _list = iprot.readListBegin();
              // A repeated comments field replaces the earlier list rather than appending to it.
              struct.comments = new ArrayList<EventComment>(_list.size);
              for (int _i = 0; _i < _list.size; ++_i)
              {
                EventComment _elem;
                // The no-arg constructor gives each element its own unknown-field map before
                // read() fills it.
                _elem = new EventComment();
                _elem.read(iprot);
                struct.comments.add(_elem);
              }
              iprot.readListEnd();
            }
            break;
          case 2: // MORE_ITERATOR
            // Stays null unless field 2 is present, which is how the end of the pages shows up.
            struct.moreIterator = new EventCommentMoreIterator();
            struct.moreIterator.read(iprot);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checks run only after STOP, so the whole struct is consumed even when validation throws.
      struct.validate();
    }

    public void write(TProtocol oprot, EventCommentsPaginated struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out. An empty list is still written, with a count of 0, so readers
      // can tell empty from absent.
      if (struct.comments != null) {
        oprot.writeFieldBegin(COMMENTS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.comments.size()));
          for (EventComment _iter : struct.comments)
          {
            // A null element throws NullPointerException here, after the list header is already
            // written.
            _iter.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.moreIterator != null) {
        oprot.writeFieldBegin(MORE_ITERATOR_FIELD_DESC);
        struct.moreIterator.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields go after the known ones, just before STOP, whatever their original
      // position.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new EventCommentsPaginatedStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    COMMENTS((short)1),
    MORE_ITERATOR((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * Called from the no-arg constructor and readObject; the copy constructor takes a deep copy
   * instead.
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
