/*
 * Builds the cells and lines of a puzzle layout chosen by two integers: layoutType picks a family
 * and theme picks a variant in it. The constructor fills the inherited points, cells, lines,
 * comparator and actions containers. buildLayout then splits the cells, mostly through addLine
 * calls. For family 0 themes 2 and 3 it instead cuts the first cell by hand and sets every new
 * cell's lines and corner points itself. layoutCount gives how many themes each family has, and
 * the constructor uses it to range-check theme.
 */
package u1;

import G0.PuzzleAction;

import android.graphics.PointF;
import android.util.Log;
import android.util.Pair;

import com.airbnb.lottie.parser.moshi.CameraMask_2;
import com.huantansheng.easyphotos.models.puzzle.Line$Direction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import s1.PuzzleCell;
import s1.PuzzleLayout;
import s1.PuzzleLine;
import s1.PuzzlePoint;
import s1.PuzzleUtils;

// NumberSlantLayout
public final class NumberSlantLayout extends PuzzleLayout {
    /**
     * Family selector read by buildLayout and layoutCount; 0 and 1 are explicit families, and any
     * other value falls to the default family with two themes.
     */
    public final int layoutType;
    /**
     * Valid values run from 0 to layoutCount() - 1; any other value, negative ones included,
     * matches no case in buildLayout, so no lines or cells are added.
     */
    public final int theme;

    /**
     * The second argument becomes layoutType and the first becomes theme.
     */
    public NumberSlantLayout(int theme, int layoutTheme) {
        // Must be assigned before the range check below, because layoutCount reads layoutType;
        // read earlier, the final field would still hold its default 0 and give family 0's count
        // of 4.
        this.layoutType = layoutTheme;

        // 初始化 points
        this.points = new ArrayList<>(4);

        // 初始化 cells
        this.cells = new ArrayList<>();

        // 初始化 lines
        this.lines = new ArrayList<>();

        // 初始化 comparator 并使用 CameraMask_2 作为比较器
        this.comparator = new CameraMask_2(8);

        // 初始化 actions
        this.actions = new ArrayList<>();

        // 如果 theme 大于或等于 layoutCount()，则打印错误日志
        if (theme >= layoutCount()) {
            // Only logs, and the theme is still stored. Example: layoutType 1 gives layoutCount()
            // 6, so theme 6 logs a range of 0 to 5.
            Log.e("NumberSlantLayout", "NumberSlantLayout: the most theme count is " + layoutCount() + " ,you should let theme from 0 to " + (layoutCount() - 1) + " .");
        }

        // 将传入的 theme 赋值给类的成员变量
        this.theme = theme;
    }

    /**
     * Dispatches on layoutType, then on theme. Most variants pass an index, a direction and two
     * ratios to addLine, and the ratio pair is often unequal, such as 0.56 and 0.44.
     */
    @Override public final void buildLayout() {
        switch (layoutType) {

            case 0:

                switch (theme) {
                    case 0: {
                        addLine(0, Line$Direction.HORIZONTAL, 0.56F, 0.44F);
                    }
                    break;

                    case 1: {
                        addLine(0, Line$Direction.VERTICAL, 0.56F, 0.44F);
                    }
                    break;

                    case 2: {
                        // 横竖各切一条线，分成四格
                        PuzzleCell puzzleCell = (PuzzleCell) this.cells.get(0);
                        this.cells.remove(puzzleCell);
                        // Both lines are cut from the same unchanged source cell with ratios 0.56
                        // and 0.44, so neither is cut from a piece left by the other.
                        PuzzleLine horizontalLine = PuzzleUtils.cutLine(puzzleCell, Line$Direction.HORIZONTAL, 0.56F, 0.44F);
                        PuzzleLine verticalLine = PuzzleUtils.cutLine(puzzleCell, Line$Direction.VERTICAL, 0.56F, 0.44F);
                        this.lines.add(horizontalLine);
                        this.lines.add(verticalLine);
                        ArrayList newCells = new ArrayList();
                        // A single crossing point, bound to both lines, serves as a corner of all
                        // four cells.
                        PuzzlePoint crossPoint = new PuzzlePoint(horizontalLine, verticalLine);
                        PuzzleUtils.bindPoint(crossPoint, horizontalLine, verticalLine);
                        // Each new cell starts as a copy of the source and overwrites only the
                        // lines and corners the cut changes; its other sides keep the source's
                        // values.
                        PuzzleCell cell1 = new PuzzleCell(puzzleCell);
                        cell1.leftLine = horizontalLine;
                        cell1.bottomLine = verticalLine;
                        cell1.topRight = verticalLine.startPoint;
                        cell1.bottomRight = crossPoint;
                        cell1.bottomLeft = horizontalLine.startPoint;
                        newCells.add(cell1);
                        PuzzleCell cell2 = new PuzzleCell(puzzleCell);
                        cell2.leftLine = horizontalLine;
                        cell2.rightLine = verticalLine;
                        cell2.topLeft = verticalLine.startPoint;
                        cell2.bottomRight = horizontalLine.endPoint;
                        cell2.bottomLeft = crossPoint;
                        newCells.add(cell2);
                        PuzzleCell cell3 = new PuzzleCell(puzzleCell);
                        cell3.topLine = horizontalLine;
                        cell3.bottomLine = verticalLine;
                        cell3.topLeft = horizontalLine.startPoint;
                        cell3.topRight = crossPoint;
                        cell3.bottomRight = verticalLine.endPoint;
                        newCells.add(cell3);
                        PuzzleCell cell4 = new PuzzleCell(puzzleCell);
                        cell4.topLine = horizontalLine;
                        cell4.rightLine = verticalLine;
                        cell4.topLeft = crossPoint;
                        cell4.topRight = horizontalLine.endPoint;
                        cell4.bottomLeft = verticalLine.endPoint;
                        newCells.add(cell4);
                        // The sort runs after insertion, so list order comes from the comparator,
                        // not from the cell1 to cell4 build order.
                        this.cells.addAll(newCells);
                        Collections.sort(this.cells, this.comparator);
                        this.actions.add(new PuzzleAction(26));
                    }
                    break;

                    case 3: {
                        // 一条横线和两条竖线，切成两行三列
                        PuzzleCell sourceCell = (PuzzleCell) this.cells.get(0);
                        this.cells.remove(sourceCell);
                        PointF center = PuzzleUtils.CENTER;
                        ArrayList newCells = new ArrayList();
                        ArrayList horizontalLines = new ArrayList(1);
                        PuzzleCell topCell = new PuzzleCell(sourceCell);
                        Line$Direction horizontal = Line$Direction.HORIZONTAL;
                        float whole = 1;
                        // With whole = 1 the ratios are 0.475 and 0.525, 0.025 either side of the
                        // middle.
                        float startRatio = (whole / 2) - 0.025F;
                        float endRatio = (whole / 2) + 0.025F;
                        // The horizontal cut is made on topCell, a copy, so sourceCell stays
                        // unchanged for restCell to copy.
                        PuzzleLine horizontalLine = PuzzleUtils.cutLine(topCell, horizontal, startRatio, endRatio);
                        horizontalLines.add(horizontalLine);
                        topCell.leftLine = horizontalLine;
                        topCell.bottomLeft = horizontalLine.startPoint;
                        topCell.bottomRight = horizontalLine.endPoint;
                        ArrayList verticalLines = new ArrayList();
                        PuzzleCell restCell = new PuzzleCell(sourceCell);
                        int numberCount = 3;
                        // Runs for i = 3 and i = 2. i = 3 gives ratios 2/3 + 0.025 ≈ 0.692 and 2/3
                        // - 0.025 ≈ 0.642; i = 2 gives 0.525 and 0.475.
                        for (int i = numberCount; i > 1; i--) {
                            Line$Direction vertical = Line$Direction.VERTICAL;
                            float columnStart = ((float) (i - 1) / i) + 0.025F;
                            float columnEnd = ((float) (i - 1) / i) - 0.025F;
                            PuzzleLine lineTwo = PuzzleUtils.cutLine(restCell, vertical, columnStart, columnEnd);
                            verticalLines.add(lineTwo);
                            // Takes the new line as its rightLine and the line's start and end
                            // points as its left corners.
                            PuzzleCell columnCell = new PuzzleCell(restCell);
                            columnCell.rightLine = lineTwo;
                            columnCell.topLeft = lineTwo.startPoint;
                            columnCell.bottomLeft = lineTwo.endPoint;
                            // Runs horizontalLines.size() + 1 times, here twice: j = 0 sets
                            // topLine and j = 1 sets leftLine. The middle branch is reached only
                            // with two or more horizontal lines.
                            for (int j = 0; j <= horizontalLines.size(); j++) {
                                PuzzleCell cell = new PuzzleCell(columnCell);
                                if (j == 0) { // 上侧
                                    cell.topLine = (PuzzleLine) horizontalLines.get(j);
                                } else if (j == horizontalLines.size()) {
                                    cell.leftLine = (PuzzleLine) horizontalLines.get(j - 1);
                                    // The j = 1 cell gets new bottom corners where its leftLine
                                    // meets rightLine and bottomLine, each bound to those two
                                    // lines.
                                    PuzzlePoint pl1 = new PuzzlePoint(cell.leftLine, cell.rightLine);
                                    PuzzleUtils.bindPoint(pl1, cell.leftLine, cell.rightLine);
                                    PuzzlePoint pl2 = new PuzzlePoint(cell.leftLine, cell.bottomLine);
                                    PuzzleUtils.bindPoint(pl2, cell.leftLine, cell.bottomLine);
                                    cell.bottomLeft = pl1;
                                    cell.bottomRight = pl2;
                                } else {
                                    cell.topLine = (PuzzleLine) horizontalLines.get(j);
                                    cell.leftLine = (PuzzleLine) horizontalLines.get(j - 1);
                                }
                                // Every cell's top corners are rebuilt as the intersections of
                                // topLine with rightLine and bottomLine, replacing the copied
                                // values.
                                PuzzlePoint pl3 = new PuzzlePoint(cell.topLine, cell.rightLine);
                                PuzzleUtils.bindPoint(pl3, cell.topLine, cell.rightLine);
                                PuzzlePoint pl4 = new PuzzlePoint(cell.topLine, cell.bottomLine);
                                PuzzleUtils.bindPoint(pl4, cell.topLine, cell.bottomLine);
                                cell.topLeft = pl3;
                                cell.topRight = pl4;
                                newCells.add(cell);
                            }
                            // Moves restCell's edge onto the line just cut, so the next pass and
                            // the final loop work on what is left.
                            restCell.bottomLine = lineTwo;
                            restCell.topRight = lineTwo.startPoint;
                            restCell.bottomRight = lineTwo.endPoint;
                        }
                        // Splits the remaining piece into two rows in the same way, bringing the
                        // total to 2 passes × 2 + 2 = 6 cells.
                        for (int k = 0; k <= horizontalLines.size(); k++) {
                            PuzzleCell lastCell = new PuzzleCell(restCell);
                            if (k == 0) {
                                lastCell.topLine = (PuzzleLine) horizontalLines.get(k);
                            } else if (k == horizontalLines.size()) {
                                lastCell.leftLine = (PuzzleLine) horizontalLines.get(k - 1);
                                PuzzlePoint pl5 = new PuzzlePoint(lastCell.leftLine, lastCell.rightLine);
                                PuzzleUtils.bindPoint(pl5, lastCell.leftLine, lastCell.rightLine);
                                PuzzlePoint pl6 = new PuzzlePoint(lastCell.leftLine, lastCell.bottomLine);
                                PuzzleUtils.bindPoint(pl6, lastCell.leftLine, lastCell.bottomLine);
                                lastCell.bottomLeft = pl5;
                                lastCell.bottomRight = pl6;
                            } else {
                                lastCell.topLine = (PuzzleLine) horizontalLines.get(k);
                                lastCell.leftLine = (PuzzleLine) horizontalLines.get(k - 1);
                            }
                            PuzzlePoint pl7 = new PuzzlePoint(lastCell.topLine, lastCell.rightLine);
                            PuzzleUtils.bindPoint(pl7, lastCell.topLine, lastCell.rightLine);
                            PuzzlePoint pl8 = new PuzzlePoint(lastCell.topLine, lastCell.bottomLine);
                            PuzzleUtils.bindPoint(pl8, lastCell.topLine, lastCell.bottomLine);
                            lastCell.topLeft = pl7;
                            lastCell.topRight = pl8;
                            newCells.add(lastCell);
                        }
                        // Gathers 1 horizontal and 2 vertical lines; the Pair only carries lines
                        // and cells into the layout's lists.
                        ArrayList allLines = new ArrayList();
                        allLines.addAll(horizontalLines);
                        allLines.addAll(verticalLines);
                        Pair puzzleCellList = new Pair<>(allLines, newCells);
                        this.lines.addAll((Collection) puzzleCellList.first);
                        this.cells.addAll((Collection) puzzleCellList.second);
                        // Unlike theme 2, this variant calls buildLines after adding its lines and
                        // cells and before sorting.
                        buildLines();
                        Collections.sort(this.cells, this.comparator);
                        this.actions.add(new PuzzleAction(26));
                    }
                    break;
                }
                break;

            case 1: {

                switch (theme) {
                    case 0: {
                        // Each theme here adds two lines. The second call's first argument is 0 in
                        // themes 0, 2 and 4 and 1 in themes 1, 3 and 5.
                        addLine(0, Line$Direction.HORIZONTAL, 0.5F, 0.5F);
                        addLine(0, Line$Direction.VERTICAL, 0.56F, 0.44F);
                    }
                    break;

                    case 1: {
                        addLine(0, Line$Direction.HORIZONTAL, 0.5F, 0.5F);
                        addLine(1, Line$Direction.VERTICAL, 0.56F, 0.44F);
                    }
                    break;

                    case 2: {
                        addLine(0, Line$Direction.VERTICAL, 0.5F, 0.5F);
                        addLine(0, Line$Direction.HORIZONTAL, 0.56F, 0.44F);
                    }
                    break;

                    case 3: {
                        addLine(0, Line$Direction.VERTICAL, 0.5F, 0.5F);
                        addLine(1, Line$Direction.HORIZONTAL, 0.56F, 0.44F);
                    }
                    break;

                    case 4: {
                        // Unlike theme 0, the horizontal line also gets unequal ratios, 0.44 then
                        // 0.56, the reverse order of the vertical pair.
                        addLine(0, Line$Direction.HORIZONTAL, 0.44F, 0.56F);
                        addLine(0, Line$Direction.VERTICAL, 0.56F, 0.44F);
                    }
                    break;

                    case 5: {
                        addLine(0, Line$Direction.VERTICAL, 0.56F, 0.44F);
                        addLine(1, Line$Direction.HORIZONTAL, 0.44F, 0.56F);
                    }


                }
            }
            break;

            // Any layoutType other than 0 or 1 lands here and gets the same two single-line themes
            // as family 0 themes 0 and 1.
            default: {

                switch (theme) {
                    case 0: {
                        addLine(0, Line$Direction.HORIZONTAL, 0.56F, 0.44F);
                    }
                    break;

                    case 1: {
                        addLine(0, Line$Direction.VERTICAL, 0.56F, 0.44F);
                    }
                    break;
                }
            }
            break;

        }
    }

    /**
     * Counts match the theme cases in buildLayout: 4 for family 0, 6 for family 1 and 2 for any
     * other value.
     */
    public final int layoutCount() {
        int countNumber;
        switch (layoutType) {
            case 0: {
                countNumber = 4;
            }
            break;

            case 1: {
                countNumber = 6;
            }
            break;

            default: {
                countNumber = 2;
            }
            break;

        }
        return countNumber;
    }
}
