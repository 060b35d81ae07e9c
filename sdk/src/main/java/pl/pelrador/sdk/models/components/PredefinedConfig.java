package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

/**
 * Input structure
 * 
 * <p>Input structure
 */
public class PredefinedConfig {

    /**
     * El Id configuracion predefinida
     * 
     * <p>el identificador de la configuracion predefinida
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private Long id;

    /**
     * El nombre de la configuracion predefinida
     * 
     * <p>el nombre de la configuracion predefinida
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    /**
     * El nombre del papel
     * 
     * <p>el nombre del papel
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("paper_name")
    private String paperName;

    /**
     * Control de impresion en color Valores posibles:
     * 
     * <ul>
     * <li>true</li>
     * <li>false</li>
     * </ul>
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("color_print")
    private Boolean colorPrint;

    /**
     * Control de impresion por ambas caras Valores posibles:
     * 
     * <ul>
     * <li>true</li>
     * <li>false</li>
     * </ul>
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("duplex_print")
    private Boolean duplexPrint;

    /**
     * El nombre del sobre
     * 
     * <p>el nombre del sobre
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("envelope_name")
    private String envelopeName;

    /**
     * El tamano del sobre
     * 
     * <p>el tamano del sobre
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("envelope_size")
    private String envelopeSize;

    /**
     * El nombre del grupo del sobre
     * 
     * <p>el grupo del sobre
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("envelope_group_name")
    private String envelopeGroupName;

    /**
     * Control de impresion del sobre en color Valores posibles:
     * 
     * <ul>
     * <li>true</li>
     * <li>false</li>
     * </ul>
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("envelope_color_print")
    private Boolean envelopeColorPrint;

    @JsonCreator
    public PredefinedConfig(
            @JsonProperty("id") @Nullable Long id,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("paper_name") @Nullable String paperName,
            @JsonProperty("color_print") @Nullable Boolean colorPrint,
            @JsonProperty("duplex_print") @Nullable Boolean duplexPrint,
            @JsonProperty("envelope_name") @Nullable String envelopeName,
            @JsonProperty("envelope_size") @Nullable String envelopeSize,
            @JsonProperty("envelope_group_name") @Nullable String envelopeGroupName,
            @JsonProperty("envelope_color_print") @Nullable Boolean envelopeColorPrint) {
        // Values are stored exactly as given, with no validation or defaulting. An empty string
        // for name or paperName is kept as is, and only null counts as absent.
        this.id = id;
        this.name = name;
        this.paperName = paperName;
        this.colorPrint = colorPrint;
        this.duplexPrint = duplexPrint;
        this.envelopeName = envelopeName;
        this.envelopeSize = envelopeSize;
        this.envelopeGroupName = envelopeGroupName;
        this.envelopeColorPrint = envelopeColorPrint;
    }

    /**
     * This creates an instance with every property absent. Serializing it yields an empty JSON
     * object, because NON_ABSENT drops each null field.
     */
    public PredefinedConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * El Id configuracion predefinida
     * 
     * <p>el identificador de la configuracion predefinida
     */
    public Optional<Long> id() {
        // A null field shows up as Optional.empty(), so callers cannot tell "never set" apart from
        // "explicitly null". This class has no JsonNullable to carry that difference.
        return Optional.ofNullable(id);
    }

    /**
     * El nombre de la configuracion predefinida
     * 
     * <p>el nombre de la configuracion predefinida
     */
    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    /**
     * El nombre del papel
     * 
     * <p>el nombre del papel
     */
    public Optional<String> paperName() {
        return Optional.ofNullable(paperName);
    }

    /**
     * Control de impresion en color Valores posibles:
     * 
     * <ul>
     * <li>true</li>
     * <li>false</li>
     * </ul>
     */
    public Optional<Boolean> colorPrint() {
        // Boolean is boxed so it can have three states. Empty means the flag was not sent, which
        // is different from false.
        return Optional.ofNullable(colorPrint);
    }

    /**
     * Control de impresion por ambas caras Valores posibles:
     * 
     * <ul>
     * <li>true</li>
     * <li>false</li>
     * </ul>
     */
    public Optional<Boolean> duplexPrint() {
        return Optional.ofNullable(duplexPrint);
    }

    /**
     * El nombre del sobre
     * 
     * <p>el nombre del sobre
     */
    public Optional<String> envelopeName() {
        return Optional.ofNullable(envelopeName);
    }

    /**
     * El tamano del sobre
     * 
     * <p>el tamano del sobre
     */
    public Optional<String> envelopeSize() {
        return Optional.ofNullable(envelopeSize);
    }

    /**
     * El nombre del grupo del sobre
     * 
     * <p>el grupo del sobre
     */
    public Optional<String> envelopeGroupName() {
        return Optional.ofNullable(envelopeGroupName);
    }

    /**
     * Control de impresion del sobre en color Valores posibles:
     * 
     * <ul>
     * <li>true</li>
     * <li>false</li>
     * </ul>
     */
    public Optional<Boolean> envelopeColorPrint() {
        return Optional.ofNullable(envelopeColorPrint);
    }

    /**
     * Create a new builder for building {@link PredefinedConfig}.
     */
    public static Builder builder() {
        // The builder is the only way to start from an empty set of fields without the all-null
        // constructor. build() passes each field straight through, with no required checks.
        return new Builder();
    }

    /**
     * setter for {@link PredefinedConfig#id PredefinedConfig.id}.
     * 
     * <p>See {@link PredefinedConfig#id PredefinedConfig.id} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withId(@Nullable Long id) {
        // The with* setters change this instance in place and return it, not a copy. Any caller
        // holding a reference sees the change, and so does a HashSet or HashMap key, whose
        // hashCode would then shift.
        this.id = id;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#name PredefinedConfig.name}.
     * 
     * <p>See {@link PredefinedConfig#name PredefinedConfig.name} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#paperName PredefinedConfig.paperName}.
     * 
     * <p>See {@link PredefinedConfig#paperName PredefinedConfig.paperName} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withPaperName(@Nullable String paperName) {
        this.paperName = paperName;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#colorPrint PredefinedConfig.colorPrint}.
     * 
     * <p>See {@link PredefinedConfig#colorPrint PredefinedConfig.colorPrint} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withColorPrint(@Nullable Boolean colorPrint) {
        this.colorPrint = colorPrint;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#duplexPrint PredefinedConfig.duplexPrint}.
     * 
     * <p>See {@link PredefinedConfig#duplexPrint PredefinedConfig.duplexPrint} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withDuplexPrint(@Nullable Boolean duplexPrint) {
        this.duplexPrint = duplexPrint;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#envelopeName PredefinedConfig.envelopeName}.
     * 
     * <p>See {@link PredefinedConfig#envelopeName PredefinedConfig.envelopeName} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withEnvelopeName(@Nullable String envelopeName) {
        this.envelopeName = envelopeName;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#envelopeSize PredefinedConfig.envelopeSize}.
     * 
     * <p>See {@link PredefinedConfig#envelopeSize PredefinedConfig.envelopeSize} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withEnvelopeSize(@Nullable String envelopeSize) {
        this.envelopeSize = envelopeSize;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#envelopeGroupName PredefinedConfig.envelopeGroupName}.
     * 
     * <p>See {@link PredefinedConfig#envelopeGroupName PredefinedConfig.envelopeGroupName} for the property description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withEnvelopeGroupName(@Nullable String envelopeGroupName) {
        this.envelopeGroupName = envelopeGroupName;
        return this;
    }

    /**
     * setter for {@link PredefinedConfig#envelopeColorPrint PredefinedConfig.envelopeColorPrint}.
     * 
     * <p>See {@link PredefinedConfig#envelopeColorPrint PredefinedConfig.envelopeColorPrint} for the property
     * description.
     * 
     * @return this PredefinedConfig for method-chaining
     */
    public PredefinedConfig withEnvelopeColorPrint(@Nullable Boolean envelopeColorPrint) {
        this.envelopeColorPrint = envelopeColorPrint;
        return this;
    }

    /**
     * Equality compares all nine fields through Utils.enhancedDeepEquals. Two instances with every
     * field null are equal. If a field is added, it must go here, in hashCode and in toString
     * together.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so a subclass instance never equals a
        // PredefinedConfig even when every field matches. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PredefinedConfig other = (PredefinedConfig) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.paperName, other.paperName) &&
            Utils.enhancedDeepEquals(this.colorPrint, other.colorPrint) &&
            Utils.enhancedDeepEquals(this.duplexPrint, other.duplexPrint) &&
            Utils.enhancedDeepEquals(this.envelopeName, other.envelopeName) &&
            Utils.enhancedDeepEquals(this.envelopeSize, other.envelopeSize) &&
            Utils.enhancedDeepEquals(this.envelopeGroupName, other.envelopeGroupName) &&
            Utils.enhancedDeepEquals(this.envelopeColorPrint, other.envelopeColorPrint);
    }
    
    @Override
    public int hashCode() {
        // The field list must match the one in equals, or objects that are equal could hash
        // differently.
        return Utils.enhancedHash(
            id,
            name,
            paperName,
            colorPrint,
            duplexPrint,
            envelopeName,
            envelopeSize,
            envelopeGroupName,
            envelopeColorPrint);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PredefinedConfig.class,
                "id", id,
                "name", name,
                "paperName", paperName,
                "colorPrint", colorPrint,
                "duplexPrint", duplexPrint,
                "envelopeName", envelopeName,
                "envelopeSize", envelopeSize,
                "envelopeGroupName", envelopeGroupName,
                "envelopeColorPrint", envelopeColorPrint);
    }

    /**
     * Builder for {@link PredefinedConfig}.
     */
    public final static class Builder {

        private Long id;
        
        private String name;
        
        private String paperName;
        
        private Boolean colorPrint;
        
        private Boolean duplexPrint;
        
        private String envelopeName;
        
        private String envelopeSize;
        
        private String envelopeGroupName;
        
        private Boolean envelopeColorPrint;
        
        /**
         * The constructor is private, so the only route in is PredefinedConfig.builder().
         */
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * El Id configuracion predefinida
         * 
         * <p>el identificador de la configuracion predefinida
         */
        public Builder id(@Nullable Long id) {
            this.id =  id;
            return this;
        }

        /**
         * El nombre de la configuracion predefinida
         * 
         * <p>el nombre de la configuracion predefinida
         */
        public Builder name(@Nullable String name) {
            this.name =  name;
            return this;
        }

        /**
         * El nombre del papel
         * 
         * <p>el nombre del papel
         */
        public Builder paperName(@Nullable String paperName) {
            this.paperName =  paperName;
            return this;
        }

        /**
         * Control de impresion en color Valores posibles:
         * 
         * <ul>
         * <li>true</li>
         * <li>false</li>
         * </ul>
         */
        public Builder colorPrint(@Nullable Boolean colorPrint) {
            this.colorPrint =  colorPrint;
            return this;
        }

        /**
         * Control de impresion por ambas caras Valores posibles:
         * 
         * <ul>
         * <li>true</li>
         * <li>false</li>
         * </ul>
         */
        public Builder duplexPrint(@Nullable Boolean duplexPrint) {
            this.duplexPrint =  duplexPrint;
            return this;
        }

        /**
         * El nombre del sobre
         * 
         * <p>el nombre del sobre
         */
        public Builder envelopeName(@Nullable String envelopeName) {
            this.envelopeName =  envelopeName;
            return this;
        }

        /**
         * El tamano del sobre
         * 
         * <p>el tamano del sobre
         */
        public Builder envelopeSize(@Nullable String envelopeSize) {
            this.envelopeSize =  envelopeSize;
            return this;
        }

        /**
         * El nombre del grupo del sobre
         * 
         * <p>el grupo del sobre
         */
        public Builder envelopeGroupName(@Nullable String envelopeGroupName) {
            this.envelopeGroupName =  envelopeGroupName;
            return this;
        }

        /**
         * Control de impresion del sobre en color Valores posibles:
         * 
         * <ul>
         * <li>true</li>
         * <li>false</li>
         * </ul>
         */
        public Builder envelopeColorPrint(@Nullable Boolean envelopeColorPrint) {
            this.envelopeColorPrint =  envelopeColorPrint;
            return this;
        }

        /**
         * Every field left unset is passed as null, which gives the same result as the no-argument
         * constructor.
         */
        public PredefinedConfig build() {
            return new PredefinedConfig(
                id,
                name,
                paperName,
                colorPrint,
                duplexPrint,
                envelopeName,
                envelopeSize,
                envelopeGroupName,
                envelopeColorPrint);
        }
    }
}
