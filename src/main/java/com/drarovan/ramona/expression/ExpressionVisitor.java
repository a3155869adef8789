/*
 * Defines one overloaded visit method per node type of the parsed tree, each taking that node and
 * returning an Object, so a single implementing class can walk or evaluate every kind of node.
 * Java picks the overload at compile time from the argument's declared type, so a caller holding a
 * node under a type not listed here cannot call visit without first narrowing it. Most overloads
 * share one six-exception clause; fourteen declare none, the MemberAccess overload declares only
 * one, and the CastExpression overload adds UnknownTypeNameException.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.TruncateExpression;
import unnamed.CeilingExpression;
import unnamed.SignExpression;
import unnamed.SquareRootExpression;
import unnamed.InterpolatedStringExpression;
import unnamed.FormatExpression;
import unnamed.ClampExpression;
import unnamed.MinimumExpression;
import unnamed.FloorExpression;
import unnamed.MaximumExpression;
import unnamed.PrefixDecrementExpression;
import unnamed.SelectExpression;
import unnamed.StringConcatExpression;
import unnamed.StringLengthExpression;
import unnamed.ConvertToStringExpression;
import unnamed.RandomExpression;
import unnamed.AddAssignment;
import unnamed.ModuloAssignment;
import unnamed.LerpExpression;
import unnamed.RightShiftAssignment;
import unnamed.LeftShiftAssignment;
import unnamed.BitwiseOrAssignment;
import unnamed.BitwiseAndAssignment;
import unnamed.EndsWithExpression;
import unnamed.PrefixIncrementExpression;
import unnamed.ArrayLengthExpression;
import unnamed.ConvertToBooleanExpression;
import unnamed.DistanceExpression;
import unnamed.AbsoluteValueExpression;
import unnamed.RoundExpression;
import unnamed.HypotExpression;
import unnamed.UnaryPlusExpression;
import unnamed.LogicalNotExpression;
import unnamed.ConvertToFloatExpression;
import unnamed.BitwiseXorExpression;
import unnamed.EqualsExpression;
import unnamed.LessOrEqualExpression;
import unnamed.LessThanExpression;
import unnamed.GreaterOrEqualExpression;
import unnamed.GreaterThanExpression;
import unnamed.StartsWithExpression;
import unnamed.MatchesExpression;
import unnamed.LogicalXorExpression;
import unnamed.LogicalAndExpression;
import unnamed.NotEqualsExpression;
import unnamed.LogicalOrExpression;
import unnamed.SetLiteral;
import unnamed.MapEntry;
import unnamed.IdentityEqualsExpression;
import unnamed.MapLiteral;
import unnamed.RangeExpression;
import unnamed.InclusiveRangeExpression;
import unnamed.SafeMemberAccess;
import unnamed.NullCoalescingExpression;
import unnamed.TupleLiteral;
import unnamed.ContainsExpression;
import unnamed.DivideAssignment;
import unnamed.SubtractAssignment;
import unnamed.PowerAssignment;
import unnamed.MultiplyAssignment;
import unnamed.CommaExpression;
import unnamed.BitwiseXorAssignment;
import unnamed.ListLiteral;
import unnamed.UnaryMinusExpression;
import unnamed.ConvertToIntegerExpression;
import unnamed.AdditionExpression;
import unnamed.ModuloExpression;
import unnamed.RightShiftExpression;
import unnamed.LeftShiftExpression;
import unnamed.BitwiseOrExpression;
import unnamed.BitwiseAndExpression;
import unnamed.NotInExpression;
import unnamed.InExpression;
import unnamed.DivisionExpression;
import unnamed.SubtractionExpression;
import unnamed.PowerExpression;
import unnamed.MultiplicationExpression;
import unnamed.BitwiseNotExpression;
import unnamed.PostfixIncrementExpression;
import unnamed.PostfixDecrementExpression;
import unnamed.TupleElementAccess;
import unnamed.CompoundAssignmentExpression;
import unnamed.AssignmentExpression;
import unnamed.TypeOfExpression;
import unnamed.SineExpression;
import unnamed.ArcSineExpression;
import unnamed.TangentExpression;
import unnamed.ArcTangentExpression;
import unnamed.ArcCosineExpression;
import unnamed.CosineExpression;
import unnamed.Log10Expression;
import unnamed.NaturalLogExpression;
import unnamed.ExponentialExpression;

/**
 * Visitor over the nodes of a parsed expression; each method returns the result for the visited node.
 */
public interface ExpressionVisitor
{

    /**
     * Declares no exceptions, so an implementation of this overload may not let any checked
     * exception escape; if it calls a helper or another overload that declares checked exceptions,
     * it has to catch them itself.
     */
    Object visit(final NullLiteral node);

    /**
     * The six exceptions in this clause recur unchanged on most overloads. An implementation may
     * declare any subset of them but, for those that are checked, no others, so a new checked
     * failure in an implementation means widening this clause on every overload that can reach it.
     */
    Object visit(final BlockStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The order of types in a throws clause has no effect in Java, so this list can be reordered
     * freely; callers care only about which checked types appear, since each must be caught or
     * declared at every call made through this interface.
     */
    Object visit(final ExpressionStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Every overload returns Object, so any result reaches the caller as a reference and must be
     * cast; a cast to the wrong type fails with ClassCastException at the caller, not inside the
     * visitor.
     */
    Object visit(final IfStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * An implementation that calls other overloads from inside this one can let their exceptions
     * pass through only while its own clause keeps them; declaring fewer in the implementation
     * forces each such nested call to catch the dropped types.
     */
    Object visit(final WhileStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The final modifier on an abstract method's parameter binds nothing: an implementation may
     * omit it and callers are unaffected, so it sets no rule on either side.
     */
    Object visit(final ForStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Declares no exceptions, unlike the ReturnStatement overload below, so an implementation here
     * cannot call any overload that declares checked exceptions without catching them.
     */
    Object visit(final BreakStatement node);

    /**
     * Carries the full six, whereas the BreakStatement and ContinueStatement overloads beside it
     * carry none, so of those three only this one can report a checked failure through its
     * signature.
     */
    Object visit(final ReturnStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Same empty clause as BreakStatement; anything an implementation needs to signal from here
     * can only leave through the returned Object, state held by the visitor, or an unchecked
     * exception.
     */
    Object visit(final ContinueStatement node);

    /**
     * VariableDeclaration is not among the imports, so it resolves from this package; the same
     * holds for every node type in this interface that is not imported from the unnamed package
     * above.
     */
    Object visit(final VariableDeclaration node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Like the other throws-free overloads, an implementation here may still raise unchecked
     * exceptions, and nothing in the signature warns callers of them.
     */
    Object visit(final EmptyStatement node);

    /**
     * Implementations may narrow their own clause, but a caller that holds only this interface
     * type still has to handle all six.
     */
    Object visit(final DoWhileStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The SwitchCase overload below declares the identical clause, so calling it from an
     * implementation of this one needs no extra catch.
     */
    Object visit(final SwitchStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Overload choice is fixed at compile time from the argument's declared type, so only an
     * argument declared as SwitchCase, or as a subclass of it with no more specific overload,
     * binds here.
     */
    Object visit(final SwitchCase node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Whether each of these six is checked depends on its own definition; any that extend
     * RuntimeException are listed for documentation only and impose nothing on callers.
     */
    Object visit(final ForEachStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * One of the throws-free overloads; any primitive an implementation returns reaches the caller
     * boxed, because the declared return type is Object.
     */
    Object visit(final BooleanLiteral node);

    /**
     * FunctionCall and MethodCall are separate overloads with identical clauses; which one runs is
     * decided by the argument's declared type, not by inspecting the node at run time.
     */
    Object visit(final FunctionCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final MethodCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Callable with no try block or throws clause at the call site, since none is declared.
     */
    Object visit(final IntegerLiteral node);

    Object visit(final ConditionalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ArrayInitializer node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ObjectConstruction node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LambdaExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ParenthesizedExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * IndexedMemberAccessOutOfRangeException is listed here and also on unrelated overloads such
     * as the collection literals below; the clause is shared wholesale, so it does not show which
     * overloads actually throw which exception.
     */
    Object visit(final IndexedMemberAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * InstanceOfExpression declares the common six, while CastExpression further down adds
     * UnknownTypeNameException; that exception, if checked, can reach callers through the cast
     * overload's signature but not through this one's.
     */
    Object visit(final InstanceOfExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final FloatLiteral node);

    Object visit(final StringLiteral node);

    Object visit(final FunctionDeclaration node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * A caller of this overload handles exactly the common six through the interface, however many
     * other overloads an implementation reaches from inside it, as long as those share the same
     * clause.
     */
    Object visit(final ScriptNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The clause lists only the common six; if an implementation needs to raise some other checked
     * exception here, it must be added to this declaration first, because an overriding method
     * cannot widen it.
     */
    Object visit(final ThrowStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * AssignmentExpression comes from the imported unnamed package rather than this one, so moving
     * or renaming it there means updating the import above, not this signature.
     */
    Object visit(final AssignmentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Declares only MemberAccessOnNullObjectException, far narrower than the SafeMemberAccess
     * overload further down; an implementation here must catch any of the other five raised by
     * nested overload calls, if they are checked, because it cannot declare them.
     */
    Object visit(final MemberAccess node) throws MemberAccessOnNullObjectException;

    /**
     * No throws clause, while every assignment overload declares ValueCannotBeChangedException; an
     * implementation here has no checked exception available at all.
     */
    Object visit(final IdentifierReference node);

    Object visit(final UnaryMinusExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LogicalNotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final BitwiseNotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Catching one of these six does not cover the others unless their own definitions make it a
     * supertype, since this interface shows no relation between them; the CatchClause overload
     * below shares the same clause.
     */
    Object visit(final TryStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final CatchClause node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * PrefixIncrementExpression and PostfixIncrementExpression, and their decrement counterparts,
     * are distinct types with distinct overloads, so the prefix and postfix forms can be handled
     * differently even though all four declare the same clause.
     */
    Object visit(final PrefixIncrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final PrefixDecrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final PostfixIncrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final PostfixDecrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final UnaryPlusExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * If a specific assignment type such as AddAssignment is a subclass of
     * CompoundAssignmentExpression, a call whose argument is declared as
     * CompoundAssignmentExpression binds here rather than to the specific overload, because Java
     * resolves overloads statically.
     */
    Object visit(final CompoundAssignmentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final CommaExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LabeledStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final TypeOfExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The binary arithmetic overloads from here to PowerExpression are separate methods, and the
     * interface declares no overload for a shared binary node type, so any common operand handling
     * has to be factored out inside the implementation.
     */
    Object visit(final AdditionExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final SubtractionExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final MultiplicationExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Neither this nor the ModuloExpression overload lists an exception specific to a zero
     * divisor; whatever an implementation does in that case either maps onto the six or is
     * unchecked.
     */
    Object visit(final DivisionExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ModuloExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final PowerExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LeftShiftExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final RightShiftExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final BitwiseAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final BitwiseOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final BitwiseXorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LogicalAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LogicalOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LogicalXorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * IdentityEqualsExpression has its own overload distinct from this one, so the two comparisons
     * are dispatched separately and can give different results for the same operands.
     */
    Object visit(final EqualsExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final NotEqualsExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LessThanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LessOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final GreaterThanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final GreaterOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final IdentityEqualsExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The assignment overloads from here through BitwiseXorAssignment each take their own type;
     * together with the CompoundAssignmentExpression overload above they give two possible entry
     * points, chosen by the caller's declared argument type.
     */
    Object visit(final AddAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final SubtractAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final MultiplyAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final DivideAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ModuloAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final PowerAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LeftShiftAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final RightShiftAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final BitwiseAndAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final BitwiseOrAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final BitwiseXorAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The overloads that follow also declare the full six; an implementation may declare fewer
     * without changing what a caller through the interface must handle.
     */
    Object visit(final AbsoluteValueExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final MinimumExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final MaximumExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ClampExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final RoundExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final FloorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final CeilingExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final TruncateExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final SquareRootExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final SignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final SineExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final CosineExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final TangentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ArcSineExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ArcCosineExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ArcTangentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ExponentialExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * No exception here is tied to an argument outside a function's domain; an implementation must
     * map such a case onto the six, an unchecked exception, or a returned value.
     */
    Object visit(final NaturalLogExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final Log10Expression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final StringConcatExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final StringLengthExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ArrayLengthExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The only overload declaring UnknownTypeNameException, which is not imported and so resolves
     * from this package; callers of this overload handle seven exceptions, one more than the
     * common set.
     */
    Object visit(final CastExpression node) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Declares nothing, unlike the CastExpression overload just above, so calling it from any
     * implementation needs no catch.
     */
    Object visit(final TypeReference node);

    /**
     * RangeExpression and InclusiveRangeExpression are separate overloads with identical clauses;
     * the caller's declared argument type alone picks between them.
     */
    Object visit(final RangeExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final InclusiveRangeExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * This overload and the three after it close out the throws-free overloads; any failure in
     * them can only surface as an unchecked exception.
     */
    Object visit(final CharacterLiteral node);

    Object visit(final ThisReference node);

    Object visit(final SuperReference node);

    Object visit(final ColorLiteral node);

    /**
     * The collection literal overloads from here through TupleLiteral declare the full set, so an
     * implementation can call any other overload that shares this clause and let its declared
     * exceptions through without a catch.
     */
    Object visit(final ListLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final MapLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * MapEntry has an overload of its own with a clause matching MapLiteral's, so the MapLiteral
     * implementation can call it without catching.
     */
    Object visit(final MapEntry node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final SetLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final TupleLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final TupleElementAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final NullCoalescingExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Declares all six, unlike MemberAccess above with its single exception; the two overloads
     * impose different handling on callers, and moving code between their implementations can
     * require adding or removing catch blocks.
     */
    Object visit(final SafeMemberAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final InExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final NotInExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final MatchesExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final StartsWithExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ContainsExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final EndsWithExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final FormatExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final InterpolatedStringExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * These conversion overloads list BadTypeCastException alongside the other five, so callers
     * must still handle all six even if an implementation raises only one of them.
     */
    Object visit(final ConvertToIntegerExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ConvertToFloatExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ConvertToStringExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final ConvertToBooleanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final LerpExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final HypotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Every overload takes the node as its only argument, so any context an implementation needs,
     * such as variable scopes or a random source, must be held by the visitor object itself.
     */
    Object visit(final RandomExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(final DistanceExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Adding an overload for a new node type breaks every implementing class until it supplies a
     * matching method, since none of these is a default method.
     */
    Object visit(final SelectExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

}
