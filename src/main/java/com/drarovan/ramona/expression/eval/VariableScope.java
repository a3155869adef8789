package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.expression.ConditionalExpression;
import com.drarovan.ramona.expression.IdentifierReference;
import com.drarovan.ramona.expression.MemberAccess;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.UnexpectedTokenException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import unnamed.Assertions;
import unnamed.Property;
import unnamed.ValueListener;
import unnamed.VariableType;

/**
 * Named variables for expressions, looked up here and then in the parent scopes. A variable that
 * holds a Property stands for the property's current value, and expressions that read it follow
 * its changes.
 */
public class VariableScope {

    private final VariableScope parent;
    private final Map<String, Object> variables = new HashMap<>();
    private boolean sealed;

    public VariableScope(final VariableScope parent) {
        this.parent = parent;
    }

    public void set(final String name, final Object value) {
        assert Assertions.check(!sealed || variables.containsKey(name));
        variables.put(name, value);
    }

    /**
     * Binds a variable to a live source; the type names what the source holds.
     */
    public void bind(final String name, final VariableType type, final Property<?> source) {
        set(name, source);
    }

    /**
     * Afterwards no variable may be added.
     */
    public void seal() {
        sealed = true;
    }

    /**
     * The current value of a variable; an unknown name gives null.
     */
    public Object lookup(final String name) {
        return valueOf(find(name), new HashSet<>());
    }

    /**
     * Parses the expression once, evaluates it against this scope and hands the result to the
     * target now and again whenever a Property read during the evaluation changes. The returned
     * Runnable stops following.
     */
    public Runnable follow(final String expression, final Consumer<Object> target) throws UnexpectedTokenException {
        final Follower follower = new Follower(ExpressionParser.parse(expression), target);
        follower.update();
        return follower;
    }

    private final class Follower implements ValueListener, Runnable {

        private final Object node;
        private final Consumer<Object> target;
        /** The properties the last evaluation read, which it follows. */
        private final Set<Property<?>> read = new HashSet<>();

        Follower(final Object node, final Consumer<Object> target) {
            this.node = node;
            this.target = target;
        }

        void update() {
            run();
            final Object value = evaluate(node, read);
            for (final Property<?> property : read) {
                property.addListener(this);
            }
            target.accept(value);
        }

        @Override
        public void valueChanged(final Object oldValue, final Object newValue) {
            update();
        }

        @Override
        public void run() {
            for (final Property<?> property : read) {
                property.removeListener(this);
            }
            read.clear();
        }
    }

    private Object find(final String name) {
        for (VariableScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        return null;
    }

    /** Evaluates a parsed node, noting each Property it reads. */
    private Object evaluate(final Object node, final Set<Property<?>> read) {
        if (node instanceof IdentifierReference) {
            return valueOf(find(((IdentifierReference) node).getName()), read);
        }
        if (node instanceof MemberAccess) {
            final MemberAccess access = (MemberAccess) node;
            return valueOf(member(evaluate(access.getTarget(), read), access.getMemberName()), read);
        }
        final ConditionalExpression conditional = (ConditionalExpression) node;
        final boolean test = Boolean.TRUE.equals(evaluate(conditional.getCondition(), read));
        return evaluate(test ? conditional.getWhenTrue() : conditional.getWhenFalse(), read);
    }

    private static Object valueOf(final Object value, final Set<Property<?>> read) {
        if (value instanceof Property) {
            read.add((Property<?>) value);
            return ((Property<?>) value).getValue();
        }
        return value;
    }

    /**
     * A member of a value: a Map's entry, else the public method getX(), isX() or x() for the
     * camelCase form of the name (text_color gives getTextColor), else a public field. A null value
     * gives null.
     */
    private static Object member(final Object value, final String name) {
        if (value == null) {
            return null;
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).get(name);
        }
        String camel = name;
        for (int i; (i = camel.indexOf('_')) >= 0; ) {
            camel = camel.substring(0, i) + Character.toUpperCase(camel.charAt(i + 1)) + camel.substring(i + 2);
        }
        final String capitalized = Character.toUpperCase(camel.charAt(0)) + camel.substring(1);
        try {
            for (final String methodName : new String[] {"get" + capitalized, "is" + capitalized, camel}) {
                try {
                    final Method method = value.getClass().getMethod(methodName);
                    // A public method of a class that is not public can only be invoked once accessible.
                    method.setAccessible(true);
                    return method.invoke(value);
                } catch (final NoSuchMethodException e) {
                    // try the next form
                }
            }
            final Field field = value.getClass().getField(camel);
            field.setAccessible(true);
            return field.get(value);
        } catch (final ReflectiveOperationException e) {
            throw new IllegalArgumentException("No member " + name + " in " + value.getClass().getName(), e);
        }
    }
}
