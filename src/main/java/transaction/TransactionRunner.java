package transaction;

/**
 * Implementations decide how the transaction is opened and closed around the block.
 */
public interface TransactionRunner {
    /**
     * 在事务中运行
     *
     * @param block 事务逻辑
     */
    void runInTransaction(Runnable block);
}
