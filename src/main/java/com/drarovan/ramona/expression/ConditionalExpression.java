/*
 * Holds the three parsed parts of a conditional, fixed at construction. ExpressionParser builds
 * it, and VariableScope evaluates the condition and then only the branch it picks.
 */
package com.drarovan.ramona.expression;

/**
 * {@code condition ? whenTrue : whenFalse}: the three parts are other parsed nodes.
 */
public class ConditionalExpression {

    /**
     * Evaluated first, and only Boolean.TRUE picks whenTrue.
     */
    private final Object condition;
    private final Object whenTrue;
    private final Object whenFalse;

    public ConditionalExpression(final Object condition, final Object whenTrue, final Object whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    public Object getCondition() {
        return condition;
    }

    public Object getWhenTrue() {
        return whenTrue;
    }

    public Object getWhenFalse() {
        return whenFalse;
    }
}
