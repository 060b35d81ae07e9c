/*
 * Spring Boot condition that matches when the environment holds at least one property under the
 * prefix named by a @ConditionalOnPropertyPrefix annotation. It reads the prefix, returns no match
 * if the annotation or prefix is missing, then tries to bind everything under the prefix.
 */
package pl.pelrador.sdk;

import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionMessage;
import org.springframework.boot.autoconfigure.condition.ConditionOutcome;
import org.springframework.boot.autoconfigure.condition.SpringBootCondition;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class OnPropertyPrefixCondition extends SpringBootCondition {

	@Override
	public ConditionOutcome getMatchOutcome(ConditionContext context, AnnotatedTypeMetadata metadata) {
		// Get the annotation attributes
		var attributes = metadata.getAnnotationAttributes(ConditionalOnPropertyPrefix.class.getName());
		if (attributes == null) {
			return ConditionOutcome.noMatch("@ConditionalOnPropertyPrefix annotation not found");
		}

		var prefix = (String) attributes.get("prefix");
		if (prefix == null || prefix.isEmpty()) {
			return ConditionOutcome.noMatch("Property prefix is empty");
		}

		var environment = context.getEnvironment();

		// Check if there are any properties with the given prefix
		boolean hasPropertiesUnderPrefix = hasPropertiesWithPrefix(environment, prefix);

		var message = ConditionMessage.forCondition(ConditionalOnPropertyPrefix.class, prefix);

		if (hasPropertiesUnderPrefix) {
			// The condition report lists the prefix as "client.security.*", for example.
			return ConditionOutcome.match(message.found("properties").items(prefix + ".*"));
		}
		return ConditionOutcome.noMatch(message.didNotFind("properties").items(prefix + ".*"));
	}

	private boolean hasPropertiesWithPrefix(Environment environment, String prefix) {
		// Bind the prefix to a map to check for any properties under it
		try {
			// Binding to a Map succeeds only if some key lives under the prefix. For example,
			// client.security.bearer=x binds {bearer=x}, whereas nothing under the prefix leaves
			// the result unbound. A binding exception is treated as no match.
			return Binder.get(environment).bind(prefix, Map.class).isBound();
		} catch (Exception e) {
			// If binding fails, assume no properties exist
			return false;
		}
	}
}
