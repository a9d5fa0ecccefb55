/*
 * Answers, for an adapter position, whether it ends a row, a column or a page.
 */
package com.WelneRex.JLManager.views;

/**
 * 分页布局,判断条件的接口
 */
public interface PageDecorationLastJudge {
    boolean isLastRow(int pos);
    boolean isLastColumn(int pos);
    boolean isPageLast(int pos);
}
