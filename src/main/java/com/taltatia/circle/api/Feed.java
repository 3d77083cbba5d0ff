/*
 * Holds a feed as a Thrift struct (a title, a list of FeedBlock entries, a moreIterator string and
 * an updated Timestamp) and moves it to and from a Thrift protocol. read and write look up the
 * protocol's scheme in the static schemes map and hand off to FeedStandardScheme, which walks
 * fields by numeric id and calls validate at the end of reading and the start of writing. Fields
 * whose ids it does not handle are kept as raw bytes in unknownFields and written back after the
 * known fields, so they survive a read/write round trip. Java serialization reuses the same binary
 * Thrift encoding, and equals is defined through compareTo, which also compares unknownFields.
 */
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

public class Feed implements TBase<Feed, Feed._Fields>, Serializable, Cloneable, Comparable<Feed> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("Feed");

  /**
   * Wire ids are 1, 3, 4 and 5; id 2 has no descriptor here, so a field 2 arriving on the wire
   * ends up in unknownFields.
   */
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)1);
  private static final TField BLOCKS_FIELD_DESC = new TField("blocks", TType.LIST, (short)3);
  private static final TField MORE_ITERATOR_FIELD_DESC = new TField("moreIterator", TType.STRING, (short)4);
  private static final TField UPDATED_FIELD_DESC = new TField("updated", TType.STRUCT, (short)5);

  /**
   * Keyed by scheme class; the static block registers only StandardScheme, so read and write need
   * a protocol whose getScheme() returns StandardScheme.class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * For each of these fields, null means unset: write skips it, and compareTo sorts an unset field
   * before a set one.
   */
  public String title;
  public List<FeedBlock> blocks;
  public String moreIterator;
  public Timestamp updated;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    TITLE((short)1),
    BLOCKS((short)3),
    MORE_ITERATOR((short)4),
    UPDATED((short)5);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * Creates the unknownFields map up front, because addUnknownField and outputUnknownFields use it
   * without a null check of their own.
   */
  public Feed() {
    super();
    {
      init_unknown_fields();
    }
  }

  /**
   * moreIterator stays null here, so a Feed built this way writes no field 4 until it is assigned.
   */
  public Feed(
      String title,
      List<FeedBlock> blocks,
      Timestamp updated)
  {
    this();
    this.title = title;
    this.blocks = blocks;
    this.updated = updated;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Feed(Feed other) {
    // Does not chain to this(); unknownFields is filled from other's map at the end instead.
    // Strings are shared as-is, while each FeedBlock and the Timestamp get new instances through
    // their own copy constructors.
    if (other.title != null) {
      this.title = other.title;
    }
    if (other.blocks != null) {
      List<FeedBlock> __this__blocks = new ArrayList<FeedBlock>();
      for (FeedBlock other_element : other.blocks) {
        __this__blocks.add(new FeedBlock(other_element));
      }
      this.blocks = __this__blocks;
    }
    if (other.moreIterator != null) {
      this.moreIterator = other.moreIterator;
    }
    if (other.updated != null) {
      this.updated = new Timestamp(other.updated);
    }
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public Feed deepCopy() {
    return new Feed(this);
  }

  public List<FeedBlock> getBlocks() {
    return this.blocks;
  }

  /** Returns true if field blocks is set (has been assigned a value) and false otherwise */
  public boolean isSetBlocks() {
    return this.blocks != null;
  }

  public String getMoreIterator() {
    return this.moreIterator;
  }

  /** Returns true if field moreIterator is set (has been assigned a value) and false otherwise */
  public boolean isSetMoreIterator() {
    return this.moreIterator != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Feed)
      return this.equals((Feed)that);
    return false;
  }

  public boolean equals(Feed that) {
    if (that == null)
      return false;

    // Two Feeds are equal only when compareTo finds every field the same, unknownFields included.
    return compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // The same constant for every instance, which keeps it consistent with the compareTo-based
    // equals whatever the field values.
    return 0;
  }

  public int compareTo(Feed other) {
    // Objects of different runtime classes are ordered by class name instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Set-ness is compared before values, and false sorts before true: a null title against a
    // present one gives Boolean.FALSE.compareTo(TRUE) = -1 without looking at either string.
    lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.title != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.blocks != null).compareTo(other.blocks != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.blocks != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.blocks, other.blocks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.moreIterator != null).compareTo(other.moreIterator != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.moreIterator != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.moreIterator, other.moreIterator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.updated != null).compareTo(other.updated != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.updated != null) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.updated, other.updated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unknown fields are compared last, so two Feeds with identical known fields can still differ
    // by extra wire data they carried.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields, other.unknownFields);
    return lastComparison;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Feed has no required fields; validation only descends into updated when it is present.
   */
  public void validate() throws TException {
    if (updated != null) {
      updated.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the Thrift binary encoding into the object stream and wraps any
      // TException as an IOException.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      {
        // Java deserialization does not run this class's constructors, so the unknownFields map
        // must be created here before read can add to it.
        init_unknown_fields();
      }
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class FeedStandardScheme extends StandardScheme<Feed> {

    public void read(TProtocol iprot, Feed struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields are taken in whatever order they arrive until a STOP marker; a repeated id
        // overwrites the earlier value.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE
            struct.title = iprot.readString();
            break;
          case 3: // BLOCKS
            {
              TList blockList = iprot.readListBegin();
              // Capacity comes from the list header, and each element is then read as a complete
              // FeedBlock struct.
              struct.blocks = new ArrayList<FeedBlock>(blockList.size);
              for (int i = 0; i < blockList.size; ++i)
              {
                FeedBlock block;
                block = new FeedBlock();
                block.read(iprot);
                struct.blocks.add(block);
              }
              iprot.readListEnd();
            }
            break;
          case 4: // MORE_ITERATOR
            struct.moreIterator = iprot.readString();
            break;
          case 5: // UPDATED
            // A fresh Timestamp replaces any earlier one each time field 5 is read, instead of
            // merging into it.
            struct.updated = new Timestamp();
            struct.updated.read(iprot);
            break;
          default:
            // Any id not handled above is buffered raw into unknownFields instead of being
            // discarded.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, Feed struct) throws TException {
      // Validation runs before writeStructBegin, so a failing Timestamp stops the write before any
      // of this struct reaches the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.blocks != null) {
        oprot.writeFieldBegin(BLOCKS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.blocks.size()));
          for (FeedBlock block : struct.blocks)
          {
            block.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.moreIterator != null) {
        if (struct.moreIterator != null) {
          oprot.writeFieldBegin(MORE_ITERATOR_FIELD_DESC);
          oprot.writeString(struct.moreIterator);
          oprot.writeFieldEnd();
        }
      }
      if (struct.updated != null) {
        oprot.writeFieldBegin(UPDATED_FIELD_DESC);
        struct.updated.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unknown fields go after all known fields and before the field stop marker.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class FeedStandardSchemeFactory implements SchemeFactory {
    public FeedStandardScheme getScheme() {
      return new FeedStandardScheme();
    }
  }

  static {
    schemes.put(StandardScheme.class, new FeedStandardSchemeFactory());
  }

  Map<TField, ByteBuffer> unknownFields;
	/**
	 * Replaces the map with an empty one, discarding any unknown fields held so far.
	 */
	void init_unknown_fields() {unknownFields = new HashMap<TField, ByteBuffer>();
	}
	public final void addUnknownField(TField field, TProtocol iprot) throws TException {TBaseHelper.addUnknownField(field, iprot, unknownFields);
	}
	public final void outputUnknownFields(TProtocol oprot) throws TException {TBaseHelper.outputUnknownFields(oprot, unknownFields);
	}
	/**
	 * The copy constructor installs this copied map as the new instance's own unknownFields.
	 */
	public final Map<TField, ByteBuffer> deepCopyUnknownFields() {Map<TField, ByteBuffer> result = TUnion.deepCopyMap(unknownFields);
	return result;
	}

}
