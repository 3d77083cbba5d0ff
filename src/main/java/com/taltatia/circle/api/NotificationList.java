/*
 * Thrift struct holding a list of Notification values and an optional moreIterator string.
 * notifications is required: validate throws when it is null, and the standard scheme calls
 * validate after reading and before writing, so a struct lacking field 1 can be neither read nor
 * written. Reading builds the list by calling Notification.read once per element, and writing
 * emits a list header followed by each element's own write. compareTo orders by notifications,
 * then moreIterator, then unknown fields, and equals is defined through it.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class NotificationList implements TBase<NotificationList, NotificationList._Fields>, java.io.Serializable, Cloneable, Comparable<NotificationList> {
  private static final long serialVersionUID = 1L;

  private static final TStruct STRUCT_DESC = new TStruct("NotificationList");

  /**
   * Field 1 is a list whose elements are tagged as structs when written; field 2 is a string.
   */
  private static final TField NOTIFICATIONS_FIELD_DESC = new TField("notifications", TType.LIST, (short)1);
  private static final TField MORE_ITERATOR_FIELD_DESC = new TField("moreIterator", TType.STRING, (short)2);

  public List<Notification> notifications; // required
  public String moreIterator;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    NOTIFICATIONS((short)1),
    MORE_ITERATOR((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  public NotificationList() {
    init_unknown_fields();
  }

  /**
   * The given list is stored by reference, not copied, and no validation runs until read or write.
   */
  public NotificationList(
    List<Notification> notifications,
    String moreIterator)
  {
    this();
    this.notifications = notifications;
    this.moreIterator = moreIterator;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public NotificationList(NotificationList other) {
    if (other.notifications != null) {
      // Each element is copied with the Notification copy constructor, so the new list shares no
      // Notification objects with other; a null list stays null.
      List<Notification> __this__notifications = new ArrayList<Notification>();
      for (Notification other_element : other.notifications) {
        __this__notifications.add(new Notification(other_element));
      }
      this.notifications = __this__notifications;
    }
    if (other.moreIterator != null) {
      this.moreIterator = other.moreIterator;
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public NotificationList deepCopy() {
    return new NotificationList(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof NotificationList)
      return this.equals((NotificationList)that);
    return false;
  }

  public boolean equals(NotificationList that) {
    if (that == null)
      return false;

    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to zero, so equal instances always hash alike and hashed collections
    // fall back on equals.
    return 0;
  }

  @Override
  public int compareTo(NotificationList other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    NotificationList typedOther = (NotificationList)other;

    // A null list sorts before any non-null list, including an empty one, because false compares
    // below true.
    lastComparison = Boolean.valueOf(this.notifications != null).compareTo(typedOther.notifications != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.notifications != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifications, typedOther.notifications);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.moreIterator != null).compareTo(typedOther.moreIterator != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.moreIterator != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.moreIterator, typedOther.moreIterator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, typedOther.unknownFields);
    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered in schemes, so a protocol reporting any other scheme class
    // finds no factory here.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
    // check for required fields
    if (notifications == null) {
      // Throwing here aborts the read or write that called validate. On a write, the exception
      // comes before any of the struct's bytes are emitted.
      throw new TProtocolException("Required field 'notifications' was not present! Struct: " + toString());
    }
  }

  private static class NotificationListStandardSchemeFactory implements SchemeFactory {
    public NotificationListStandardScheme getScheme() {
      return new NotificationListStandardScheme();
    }
  }

  private static class NotificationListStandardScheme extends StandardScheme<NotificationList> {

    public void read(TProtocol iprot, NotificationList struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NOTIFICATIONS
            {
              TList _list0 = iprot.readListBegin();
              // The list is sized from the header's element count. For example, a count of 3 leads
              // to three Notification reads, each of which validates its element, while a count of
              // 0 yields an empty, non-null list that passes validate.
              struct.notifications = new ArrayList<Notification>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                Notification _elem2;
                _elem2 = new Notification();
                // Each element reads its own struct body up to its stop marker, so the loop
                // consumes exactly size elements and leaves the stream at the list end.
                _elem2.read(iprot);
                struct.notifications.add(_elem2);
              }
              iprot.readListEnd();
            }
            break;
          case 2: // MORE_ITERATOR
            struct.moreIterator = iprot.readString();
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, NotificationList struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.notifications != null) {
        oprot.writeFieldBegin(NOTIFICATIONS_FIELD_DESC);
        {
          // The header records the element count and the struct element type, which the reader
          // uses to know how many elements follow.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.notifications.size()));
          for (Notification _iter3 : struct.notifications)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.moreIterator != null) {
        oprot.writeFieldBegin(MORE_ITERATOR_FIELD_DESC);
        oprot.writeString(struct.moreIterator);
        oprot.writeFieldEnd();
      }
      // Unknown fields are replayed after the declared ones and before the stop marker.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NotificationListStandardSchemeFactory());
  }

  Map<TField, ByteBuffer> unknownFields;
  void init_unknown_fields() {
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }

  public final void outputUnknownFields(TProtocol oprot)  throws TException {
    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }

  public final Map<TField,ByteBuffer> deepCopyUnknownFields () {
    return TUnion.deepCopyMap(unknownFields);
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Java deserialization does not run this class's constructors, so the map is created here
    // before read can add unrecognised fields to it.
    init_unknown_fields();
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
