/*
 * Describes an alert made of a title, a message, up to three AlertButton sub-structs, a
 * dismissability flag, an optional Color and a text-input placeholder, and moves it to and from
 * Thrift protocols. title, message and cancelButton are required: validate rejects the struct if
 * any of them is null, and validate runs after every read and before every write. read and write
 * pick a scheme through a static map keyed by the protocol's scheme class. The nested standard
 * scheme handles field ids 1 to 8 and keeps any other id in unknownFields. Presence of
 * isNotDismissable is tracked in an isset bit, and equals is derived from compareTo.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ShowAlertAction implements TBase<ShowAlertAction, ShowAlertAction._Fields>, Serializable, Cloneable, Comparable<ShowAlertAction> {
    private static final long serialVersionUID = 1L;

    private static final TStruct STRUCT_DESC = new TStruct("ShowAlertAction");

    /**
     * Each descriptor pairs a wire name with its Thrift type and field id. Ids 1 to 8 must match
     * the case labels in ShowAlertActionStandardScheme.read, or fields written here will come back
     * as unknown.
     */
    private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short) 1);
    private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short) 2);
    private static final TField CANCEL_BUTTON_FIELD_DESC = new TField("cancelButton", TType.STRUCT, (short) 3);
    private static final TField OK_BUTTON_FIELD_DESC = new TField("okButton", TType.STRUCT, (short) 4);
    private static final TField NEUTRAL_BUTTON_FIELD_DESC = new TField("neutralButton", TType.STRUCT, (short) 5);
    private static final TField IS_NOT_DISMISSABLE_FIELD_DESC = new TField("isNotDismissable", TType.BOOL, (short) 6);
    private static final TField COLOR_FIELD_DESC = new TField("color", TType.STRUCT, (short) 7);
    private static final TField TEXT_INPUT_PLACE_HOLDER_FIELD_DESC = new TField("textInputPlaceHolder", TType.STRING, (short) 8);

    /**
     * Maps a scheme class to the factory that builds its reader and writer. The static block below
     * registers only StandardScheme, so read and write find a factory only for protocols that
     * report that scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new ShowAlertActionStandardSchemeFactory());
    }

    /**
     * Title of the alert
     */
    public String title;
    /**
     * Message of the alert
     */
    public String message;
    /**
     * Required: validate throws if it is null. The three-argument constructor sets it.
     */
    public AlertButton cancelButton;
    /**
     * Optional, like neutralButton. It is written and validated only when non-null.
     */
    public AlertButton okButton;
    public AlertButton neutralButton;
    /**
     * If this is not dismissable the value is true, otherwise not set
     */
    public boolean isNotDismissable;
    /**
     * Optional argument to give a color to the alert
     */
    public Color color;
    /**
     * Optional: when it is null, field 8 is left out of the output.
     */
    public String textInputPlaceHolder;

    /**
     * Maps each field to its Thrift id. The ids must agree with the descriptors above and with the
     * case labels in the standard scheme's read.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Title of the alert
         */
        TITLE((short) 1),
        /**
         * Message of the alert
         */
        MESSAGE((short) 2),
        CANCEL_BUTTON((short) 3),
        OK_BUTTON((short) 4),
        NEUTRAL_BUTTON((short) 5),
        /**
         * If this is not dismissable the value is true, otherwise not set
         */
        IS_NOT_DISMISSABLE((short) 6),
        /**
         * Optional argument to give a color to the alert
         */
        COLOR((short) 7),
        TEXT_INPUT_PLACE_HOLDER((short) 8);

        private final short _thriftId;

        _Fields(short thriftId) {
            _thriftId = thriftId;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    // isset id assignments
    private static final int __ISNOTDISMISSABLE_ISSET_ID = 0;

    /**
     * Sets the value and marks it present, so write emits field 6 even for false. Assigning the
     * public field directly leaves the isset bit unchanged, and write would then skip the field.
     */
    public ShowAlertAction setIsNotDismissable(boolean isNotDismissable) {
        this.isNotDismissable = isNotDismissable;
        setIsNotDismissableIsSet(true);
        return this;
    }
    /**
     * Bit 0 records whether isNotDismissable is set. The copy constructor copies this byte, and
     * readObject resets it.
     */
    private byte __isset_bitfield = 0;
    /**
     * Holds fields read with ids this class does not list, keyed by their field header, so that
     * write can emit them again after the known fields.
     */
    Map<TField, ByteBuffer> unknownFields;

    public final void addUnknownField(TField field, TProtocol iprot) throws TException {TBaseHelper.addUnknownField(field, iprot, unknownFields);}

    public final void outputUnknownFields(TProtocol oprot) throws TException {TBaseHelper.outputUnknownFields(oprot, unknownFields);}

    void init_unknown_fields() { unknownFields = new HashMap<>(); }

    public final Map<TField, ByteBuffer> deepCopyUnknownFields() { return TUnion.deepCopyMap(unknownFields); }

    /**
     * Leaves every required field null, so validate, and therefore write, fails until title,
     * message and cancelButton are assigned.
     */
    public ShowAlertAction() { init_unknown_fields();
    }

    /**
     * Fills exactly the three required fields, so the struct passes the required-field checks as
     * long as none of the arguments is null. The optional fields stay null and isNotDismissable
     * stays unset.
     */
    public ShowAlertAction(
            String title,
            String message,
            AlertButton cancelButton) {
        this();
        this.title = title;
        this.message = message;
        this.cancelButton = cancelButton;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ShowAlertAction(ShowAlertAction other) {
        // Copying the bitfield carries over whether isNotDismissable was set, so the copy writes
        // and compares the same fields as the source.
        __isset_bitfield = other.__isset_bitfield;
        if (other.title != null) {
            // Strings are immutable, so their references are shared. The buttons and the color go
            // through their own copy constructors instead of sharing the reference.
            this.title = other.title;
        }
        if (other.message != null) {
            this.message = other.message;
        }
        if (other.cancelButton != null) {
            this.cancelButton = new AlertButton(other.cancelButton);
        }
        if (other.okButton != null) {
            this.okButton = new AlertButton(other.okButton);
        }
        if (other.neutralButton != null) {
            this.neutralButton = new AlertButton(other.neutralButton);
        }
        this.isNotDismissable = other.isNotDismissable;
        if (other.color != null) {
            this.color = new Color(other.color);
        }
        if (other.textInputPlaceHolder != null) {
            this.textInputPlaceHolder = other.textInputPlaceHolder;
        }
        // This constructor does not call this(), so this assignment is what gives the copy an
        // unknown-field map.
        this.unknownFields = other.deepCopyUnknownFields();
    }

    @Override
    public ShowAlertAction deepCopy() {
        return new ShowAlertAction(this);
    }

    public boolean isIsNotDismissable() {
        return this.isNotDismissable;
    }


    /**
     * Clears only the presence bit. The value stays as it is, but it is no longer written or
     * compared.
     */
    public void unsetIsNotDismissable() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISNOTDISMISSABLE_ISSET_ID);
    }

    /** Returns true if field isNotDismissable is set (has been assigned a value) and false otherwise */
    public boolean isSetIsNotDismissable() {
        return EncodingUtils.testBit(__isset_bitfield, __ISNOTDISMISSABLE_ISSET_ID);
    }

    public void setIsNotDismissableIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISNOTDISMISSABLE_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ShowAlertAction)
            return this.equals((ShowAlertAction)that);
        return false;
    }

    /**
     * Two alerts are equal exactly when compareTo returns 0. That includes the isset bit of
     * isNotDismissable and the unknown fields.
     */
    public boolean equals(ShowAlertAction that) {
        if (that == null)
            return false;

        return compareTo(that) == 0;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ShowAlertAction other) {
        // Instances of different runtime classes are ordered by class name rather than by content.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order 1 to 8, presence before value, and the first difference
        // decides; an absent field sorts before a present one because Boolean false sorts before
        // true. For example, two alerts with the same title but messages "a" and "b" return a
        // negative number at field 2, and the buttons are never compared.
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
        lastComparison = Boolean.valueOf(this.message != null).compareTo(other.message != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.message != null) {
            lastComparison = TBaseHelper.compareTo(this.message, other.message);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.cancelButton != null).compareTo(other.cancelButton != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.cancelButton != null) {
            lastComparison = TBaseHelper.compareTo(this.cancelButton, other.cancelButton);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.okButton != null).compareTo(other.okButton != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.okButton != null) {
            lastComparison = TBaseHelper.compareTo(this.okButton, other.okButton);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.neutralButton != null).compareTo(other.neutralButton != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.neutralButton != null) {
            lastComparison = TBaseHelper.compareTo(this.neutralButton, other.neutralButton);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For isNotDismissable, presence means the isset bit. Two alerts that both hold false
        // compare unequal if only one has the bit set.
        lastComparison = Boolean.valueOf(isSetIsNotDismissable()).compareTo(other.isSetIsNotDismissable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsNotDismissable()) {
            lastComparison = TBaseHelper.compareTo(this.isNotDismissable, other.isNotDismissable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.color != null).compareTo(other.color != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.color != null) {
            lastComparison = TBaseHelper.compareTo(this.color, other.color);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.textInputPlaceHolder != null).compareTo(other.textInputPlaceHolder != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.textInputPlaceHolder != null) {
            lastComparison = TBaseHelper.compareTo(this.textInputPlaceHolder, other.textInputPlaceHolder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unknown fields are compared last, so they only decide between alerts whose known fields
        // all match.
        lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports its scheme class, which selects the factory, and each call builds a
        // new scheme object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Checks the required fields in the order title, message, cancelButton and throws
     * TProtocolException for the first one that is null, with toString() of the struct in the
     * message. Each non-null sub-struct then validates itself, so an invalid okButton or color
     * also fails the whole alert.
     */
    public void validate() throws TException {
        // check for required fields
        if (title == null) {
            throw new TProtocolException("Required field 'title' was not present! Struct: " + toString());
        }
        if (message == null) {
            throw new TProtocolException("Required field 'message' was not present! Struct: " + toString());
        }
        if (cancelButton == null) {
            throw new TProtocolException("Required field 'cancelButton' was not present! Struct: " + toString());
        }
        // check for sub-struct validity
        if (cancelButton != null) {
            cancelButton.validate();
        }
        if (okButton != null) {
            okButton.validate();
        }
        if (neutralButton != null) {
            neutralButton.validate();
        }
        if (color != null) {
            color.validate();
        }
    }

    /**
     * Java serialization writes the Thrift binary encoding straight onto the object stream and
     * wraps any TException in an IOException. Because write validates first, an alert missing a
     * required field cannot be serialized.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization does not run this class's constructors or field initializers, so the
        // unknown-field map and the isset bits must be reset here before read fills them.
        init_unknown_fields();
        try {
            __isset_bitfield = 0;
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class ShowAlertActionStandardSchemeFactory implements SchemeFactory {
        @Override
        public ShowAlertActionStandardScheme getScheme() {
            return new ShowAlertActionStandardScheme();
        }
    }

    private static class ShowAlertActionStandardScheme extends StandardScheme<ShowAlertAction> {

        @Override
        public void read(TProtocol iprot, ShowAlertAction struct) throws TException {
            TField schemeField;
            // Reads field headers until the STOP marker. Fields may arrive in any order, and a
            // known id that repeats overwrites its earlier value.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TITLE
                        struct.title = iprot.readString();
                        break;
                    case 2: // MESSAGE
                        struct.message = iprot.readString();
                        break;
                    case 3: // CANCEL_BUTTON
                        // A fresh AlertButton is created for each occurrence and reads its own
                        // nested struct from the same protocol; okButton, neutralButton and color
                        // follow the same pattern.
                        struct.cancelButton = new AlertButton();
                        struct.cancelButton.read(iprot);
                        break;
                    case 4: // OK_BUTTON
                        struct.okButton = new AlertButton();
                        struct.okButton.read(iprot);
                        break;
                    case 5: // NEUTRAL_BUTTON
                        struct.neutralButton = new AlertButton();
                        struct.neutralButton.read(iprot);
                        break;
                    case 6: // IS_NOT_DISMISSABLE
                        struct.isNotDismissable = iprot.readBool();
                        // Setting the bit keeps a received false distinguishable from a flag that
                        // never arrived.
                        struct.setIsNotDismissableIsSet(true);
                        break;
                    case 7: // COLOR
                        struct.color = new Color();
                        struct.color.read(iprot);
                        break;
                    case 8: // TEXT_INPUT_PLACE_HOLDER
                        struct.textInputPlaceHolder = iprot.readString();
                        break;
                    default:
                        // Ids not listed above are handed to addUnknownField together with their
                        // header, so they end up in unknownFields.
                        struct.addUnknownField(schemeField, iprot);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct is read. A stream without title, message
            // or cancelButton therefore fails here with TProtocolException, after the fields that
            // did arrive have already been assigned to struct.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ShowAlertAction struct) throws TException {
            // Validation runs before anything is written, so a missing required field or an
            // invalid sub-struct leaves the protocol untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written in id order 1 to 8. Once validate has passed, title, message and
            // cancelButton are non-null and always emitted, while the optional fields are emitted
            // only when non-null.
            if (struct.title != null) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.message != null) {
                oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
                oprot.writeString(struct.message);
                oprot.writeFieldEnd();
            }
            if (struct.cancelButton != null) {
                oprot.writeFieldBegin(CANCEL_BUTTON_FIELD_DESC);
                struct.cancelButton.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.okButton != null) {
                if (struct.okButton != null) {
                    oprot.writeFieldBegin(OK_BUTTON_FIELD_DESC);
                    struct.okButton.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.neutralButton != null) {
                if (struct.neutralButton != null) {
                    oprot.writeFieldBegin(NEUTRAL_BUTTON_FIELD_DESC);
                    struct.neutralButton.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // An unset flag is omitted even if the field holds true, which matches the field's
            // comment that the flag is either true or not set.
            if (struct.isSetIsNotDismissable()) {
                oprot.writeFieldBegin(IS_NOT_DISMISSABLE_FIELD_DESC);
                oprot.writeBool(struct.isNotDismissable);
                oprot.writeFieldEnd();
            }
            if (struct.color != null) {
                if (struct.color != null) {
                    oprot.writeFieldBegin(COLOR_FIELD_DESC);
                    struct.color.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.textInputPlaceHolder != null) {
                if (struct.textInputPlaceHolder != null) {
                    oprot.writeFieldBegin(TEXT_INPUT_PLACE_HOLDER_FIELD_DESC);
                    oprot.writeString(struct.textInputPlaceHolder);
                    oprot.writeFieldEnd();
                }
            }
            // Unknown fields kept from a read go out after the known ones and before the stop
            // marker that ends the struct.
            struct.outputUnknownFields( oprot);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
