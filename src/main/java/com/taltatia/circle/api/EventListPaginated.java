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
 * Thrift struct for one page of events. A null moreIterator means the list is complete; the
 * struct travels as an intent extra, so it is Serializable.
 */
public class EventListPaginated implements TBase<EventListPaginated, EventListPaginated._Fields>, Serializable, Cloneable, Comparable<EventListPaginated> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("EventListPaginated");
  /**
   * Ids 1 and 2 must match the case labels in the scheme's read(); they identify each field on the
   * wire.
   */
  private static final TField EVENTS_FIELD_DESC = new TField("events", TType.LIST, (short)1);
  private static final TField MORE_ITERATOR_FIELD_DESC = new TField("moreIterator", TType.STRUCT, (short)2);

  public List<Event> events;
  public EventMoreIterator moreIterator;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public EventListPaginated() {
    init_unknown_fields();
  }

  /**
   * Each element goes through new Event(...) and the cursor through new EventMoreIterator(...), so
   * the copy's list holds new instances rather than the source's objects. A null list stays null.
   */
  public EventListPaginated(EventListPaginated other) {
    if (other.events != null) {
      List<Event> __this__events = new ArrayList<Event>();
      for (Event other_element : other.events) {
        __this__events.add(new Event(other_element));
      }
      this.events = __this__events;
    }
    if (other.moreIterator != null) {
      this.moreIterator = new EventMoreIterator(other.moreIterator);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public EventListPaginated deepCopy() {
    return new EventListPaginated(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EventListPaginated)
      return this.equals((EventListPaginated)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(EventListPaginated that) {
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
  public int compareTo(EventListPaginated other) {
    // Differing classes order by name, so a subclass never compares equal to this class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(this.events != null).compareTo(other.events != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.events != null) {
      lastComparison = TBaseHelper.compareTo(this.events, other.events);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.moreIterator != null).compareTo(other.moreIterator != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.moreIterator != null) {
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

  private static class EventListPaginatedStandardSchemeFactory implements SchemeFactory {
    public EventListPaginatedStandardScheme getScheme() {
      return new EventListPaginatedStandardScheme();
    }
  }

  private static class EventListPaginatedStandardScheme extends StandardScheme<EventListPaginated> {

    public void read(TProtocol iprot, EventListPaginated struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // EVENTS
            {
              // The count from the list header presizes the ArrayList; exactly that many Event
              // structs are read.
              TList _list = iprot.readListBegin();
              // A repeated events field replaces the earlier list rather than appending to it.
              struct.events = new ArrayList<Event>(_list.size);
              for (int _i = 0; _i < _list.size; ++_i)
              {
                Event _elem;
                // Each element is a fresh Event, filled by its own read().
                _elem = new Event();
                _elem.read(iprot);
                struct.events.add(_elem);
              }
              iprot.readListEnd();
            }
            break;
          case 2: // MORE_ITERATOR
            // Stays null unless field 2 arrives, which is how a complete list shows up.
            struct.moreIterator = new EventMoreIterator();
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

    public void write(TProtocol oprot, EventListPaginated struct) throws TException {
      // Validation runs before any bytes are written, so a failing cursor check leaves nothing
      // partial in the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out. An empty list is still written, with a count of 0, so readers
      // can tell empty from absent.
      if (struct.events != null) {
        oprot.writeFieldBegin(EVENTS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.events.size()));
          for (Event _iter : struct.events)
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
    schemes.put(StandardScheme.class, new EventListPaginatedStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    EVENTS((short)1),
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
